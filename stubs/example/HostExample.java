// Example host: plays Forge's and the game's part and prints what the mod did.
package example;

import java.lang.reflect.Method;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.calratro.packetbar.DualHotbarHandler;
import net.calratro.packetbar.NetworkRegistryHandler;
import net.calratro.packetbar.PacketBar;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class HostExample {

    public static void main(String[] args) throws Exception {
        new PacketBar();
        post(new FMLCommonSetupEvent());
        PlayerEntity client = new PlayerEntity();
        ServerPlayerEntity server = new ServerPlayerEntity();
        for (int slot = 0; slot < 18; slot++) {
            client.field_71071_by.func_70299_a(slot, new ItemStack("stack" + slot));
            server.field_71071_by.func_70299_a(slot, new ItemStack("stack" + slot));
        }
        Minecraft.func_71410_x().field_71439_g = client;
        NetworkRegistryHandler.CHANNEL.connect(server);

        for (String arg : args) {
            double delta = Double.parseDouble(arg);
            post(new InputEvent.MouseScrollEvent(delta));
            // Then the game moves the selection: left for a positive delta, right for a negative one.
            int selected = Math.floorMod(client.field_71071_by.field_70461_c - (int) Math.signum(delta), 9);
            client.field_71071_by.field_70461_c = selected;
            System.out.println("scroll " + delta + ": selected " + selected + ", client " + slots(client) + ", server "
                    + slots(server) + ", server sent changes " + server.field_71069_bz.changesSent);
        }

        MatrixStack matrixStack = new MatrixStack();
        for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
            RenderGameOverlayEvent.Pre event = new RenderGameOverlayEvent.Pre(matrixStack, new MainWindow(320, 240), type);
            post(event);
            System.out.println(type + ": cancelled " + event.isCanceled() + ", y " + matrixStack.getTranslationY());
        }
        RenderSystem.DRAWN.forEach(System.out::println);
    }

    /** As Forge does for the mod's @Mod.EventBusSubscriber classes. */
    private static void post(Object event) throws Exception {
        // Unlike Forge, every event goes to every matching static subscriber of both classes, with
        // no split between the mod and Forge buses, no priorities and no stop on cancel.
        for (Class<?> type : new Class<?>[] { NetworkRegistryHandler.class, DualHotbarHandler.class }) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(null, event);
                }
            }
        }
    }

    private static String slots(PlayerEntity player) {
        return player.field_71071_by.func_70301_a(0) + "/" + player.field_71071_by.func_70301_a(9);
    }
}
