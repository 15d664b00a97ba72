/*
 * Shows a second hotbar row for inventory slots 9–17 and lets the scroll wheel swap it with slots
 * 0–8. Scrolling past either end of the row sends a SwapHotbarMessage to the server and does the
 * same swap locally, which flips mainHotbarOnBottom. The overlay handler hides the vanilla hotbar
 * and draws both rows with renderDualHotbar, which reads that flag to decide which row sits at the
 * bottom. It also moves the status bars up by one row through the shared shifting flag: a HEALTH
 * event must set it before a later DEBUG or POTION_ICONS event undoes the translation.
 */
package net.calratro.packetbar;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "packetbar", value = Dist.CLIENT)
public class DualHotbarHandler {

    private static final ResourceLocation WIDGETS = new ResourceLocation("textures/gui/widgets.png");
    /**
     * Flipped on each swap made by this client; when true, slots 0–8 are drawn on the bottom row.
     */
    private static boolean mainHotbarOnBottom = true;
    /**
     * True while the matrix stack still holds the upward shift added at the HEALTH event, so that
     * the shift is undone exactly once.
     */
    private static boolean shifting = false;
    private static final int MAIN_HOTBAR_Y_OFFSET = 0;
    /**
     * -21 places the second row one row above the first: with a screen height of 240, the rows sit
     * at y 218 and 197.
     */
    private static final int ALT_HOTBAR_Y_OFFSET = -21;

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onMouseScroll(InputEvent.MouseScrollEvent event) {
        Minecraft mc = Minecraft.func_71410_x();

        // Ignores scrolling when there is no client player or when a screen is open.
        if (mc.field_71439_g == null || mc.field_71462_r != null) {
            return;
        }

        double scrollDelta = event.getScrollDelta();
        PlayerEntity player = mc.field_71439_g;
        int currentSlot = player.field_71071_by.field_70461_c;

        // Only a positive delta at slot 0 or a negative delta at slot 8, that is scrolling off an
        // end of the row, triggers a swap; every other scroll changes nothing here.
        boolean shouldSwap = false;
        if (scrollDelta > 0) {
            if (currentSlot == 0) {
                shouldSwap = true;
            }
        } else if (scrollDelta < 0) {
            if (currentSlot == 8) {
                shouldSwap = true;
            }
        }

        if (shouldSwap) {
            // The server swaps its own copy in SwapHotbarMessage.handle, and the local swap right
            // after keeps the client's view in step without waiting for the server.
            NetworkRegistryHandler.CHANNEL.sendToServer(new SwapHotbarMessage());
            performHotbarSwap(mc.field_71439_g);
        }
    }

    /**
     * Exchanges slot i with slot i+9 for i from 0 to 8, the same loop the server runs. Flipping
     * the flag moves slots 0–8 to the other screen row, so each set of items stays where it was
     * while the selector, which follows the main row, jumps rows.
     */
    private static void performHotbarSwap(PlayerEntity player) {
        for (int i = 0; i < 9; i++) {
            ItemStack mainSlot = player.field_71071_by.func_70301_a(i);
            ItemStack altSlot = player.field_71071_by.func_70301_a(i + 9);
            player.field_71071_by.func_70299_a(i, altSlot);
            player.field_71071_by.func_70299_a(i + 9, mainSlot);
        }
        mainHotbarOnBottom = !mainHotbarOnBottom;
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onRenderGameOverlayPre(RenderGameOverlayEvent.Pre event) {
        // Raise the status bars above the second hotbar, then restore the stack
        float shift = ALT_HOTBAR_Y_OFFSET;
        // Elements drawn with this stack after HEALTH are moved up by 21 until a DEBUG or
        // POTION_ICONS event reverses it.
        if (event.getType() == RenderGameOverlayEvent.ElementType.HEALTH) {
            event.getMatrixStack().func_227861_a_(0, shift, 0);
            shifting = true;
        } else if (shifting) {
            // The shifting guard makes sure -shift is applied only after a matching raise, so the
            // stack returns to its starting offset.
            if (event.getType() == RenderGameOverlayEvent.ElementType.DEBUG
                    || event.getType() == RenderGameOverlayEvent.ElementType.POTION_ICONS) {
                event.getMatrixStack().func_227861_a_(0, -shift, 0);
                shifting = false;
            }
        }

        // Draws both rows here and cancels the event so the vanilla hotbar is not drawn as well.
        if (event.getType() == RenderGameOverlayEvent.ElementType.HOTBAR) {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71439_g == null) {
                return;
            }
            MatrixStack matrixStack = event.getMatrixStack();
            MainWindow window = event.getWindow();
            renderDualHotbar(matrixStack, mc, window, 0);
            event.setCanceled(true);
        }
    }

    /**
     * Draws both row backgrounds, then the items of slots 0–8 on the main row and 9–17 on the
     * other, then the selection frame on the main row. Blend and alpha test stay enabled for the
     * half-transparent second row and are turned off at the end.
     */
    private static void renderDualHotbar(MatrixStack matrixStack, Minecraft mc, MainWindow window, float animationOffset) {
        PlayerEntity player = mc.field_71439_g;
        ItemRenderer itemRenderer = mc.func_175599_af();
        int screenWidth = window.func_198107_o();
        int screenHeight = window.func_198087_p();
        RenderSystem.enableBlend();
        RenderSystem.enableAlphaTest();

        int mainHotbarY;
        int altHotbarY;

        // Slots 0–8 are always drawn at mainHotbarY, so the flag only changes which screen row
        // they use.
        if (mainHotbarOnBottom) {
            mainHotbarY = screenHeight - 22 + MAIN_HOTBAR_Y_OFFSET;
            altHotbarY = screenHeight - 22 + ALT_HOTBAR_Y_OFFSET;
        } else {
            altHotbarY = screenHeight - 22;
            mainHotbarY = screenHeight - 22 + ALT_HOTBAR_Y_OFFSET + MAIN_HOTBAR_Y_OFFSET;
        }

        // Centers the bar, which is 182 pixels wide: a screen 320 wide gives hotbarX 69.
        int hotbarX = screenWidth / 2 - 91;

        matrixStack.func_227860_a_();
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.func_110434_K().func_110577_a(WIDGETS);
        AbstractGui.func_238463_a_(matrixStack, hotbarX, mainHotbarY, 0, 0, 182, 22, 256, 256);
        matrixStack.func_227865_b_();

        matrixStack.func_227860_a_();
        // Alpha 0.5 dims the second row so the active row stands out.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 0.5F);
        mc.func_110434_K().func_110577_a(WIDGETS);
        AbstractGui.func_238463_a_(matrixStack, hotbarX, altHotbarY, 0, 0, 182, 22, 256, 256);
        matrixStack.func_227865_b_();

        for (int i = 0; i < 9; ++i) {
            // Slots are 20 pixels apart with a 3-pixel inset into the frame: slot 0 sits at
            // hotbarX+3 and slot 8 at hotbarX+163.
            int x = hotbarX + i * 20 + 3;
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            matrixStack.func_227860_a_();
            // Z 100 draws the items over the bar background.
            matrixStack.func_227861_a_(0, 0, 100);
            itemRenderer.func_180450_b(stack, x, mainHotbarY + 3);
            itemRenderer.func_175030_a(mc.field_71466_p, stack, x, mainHotbarY + 3);
            matrixStack.func_227865_b_();
        }

        for (int i = 0; i < 9; ++i) {
            int x = hotbarX + i * 20 + 3;
            ItemStack stack = player.field_71071_by.func_70301_a(i + 9);
            matrixStack.func_227860_a_();
            matrixStack.func_227861_a_(0, 0, 100);
            itemRenderer.func_180450_b(stack, x, altHotbarY + 3);
            itemRenderer.func_175030_a(mc.field_71466_p, stack, x, altHotbarY + 3);
            matrixStack.func_227865_b_();
        }

        int selectedSlot = player.field_71071_by.field_70461_c;
        // The 24x24 selector frame is larger than a slot cell, so it starts 1 pixel left of and
        // above the cell: slot 4 with hotbarX 69 gives x 148.
        int selectorX = hotbarX + selectedSlot * 20 - 1;
        int selectorY = mainHotbarY - 1;

        matrixStack.func_227860_a_();
        // Z 150 keeps the frame above the items, which are drawn at 100.
        matrixStack.func_227861_a_(0, 0, 150);
        mc.func_110434_K().func_110577_a(WIDGETS);
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        AbstractGui.func_238463_a_(matrixStack, selectorX, selectorY, 0, 22, 24, 24, 256, 256);
        matrixStack.func_227865_b_();

        RenderSystem.disableBlend();
        RenderSystem.disableAlphaTest();
    }
}
