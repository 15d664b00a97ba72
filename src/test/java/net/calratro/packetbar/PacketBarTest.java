/*
 * Drives DualHotbarHandler directly. setUp gives the client and server players the same named
 * stacks in slots 0 to 17. The stub channel delivers each message straight to the server player,
 * and the stubs log every draw as a string in DRAWN.
 */
package net.calratro.packetbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

// DualHotbarHandler's state is static: each test leaves it as it found it.
class PacketBarTest {

    /**
     * Ends in a space because AbstractGui logs the texture, then a space, then the coordinates.
     */
    private static final String WIDGETS = "minecraft:textures/gui/widgets.png ";
    private static final List<String> DRAWN = RenderSystem.DRAWN;
    private final Minecraft mc = Minecraft.func_71410_x();
    private final PlayerEntity client = new PlayerEntity();
    private final ServerPlayerEntity server = new ServerPlayerEntity();

    @BeforeEach
    void setUp() {
        NetworkRegistryHandler.onCommonSetup(new FMLCommonSetupEvent());
        for (int slot = 0; slot < 18; slot++) {
            client.field_71071_by.func_70299_a(slot, new ItemStack("stack" + slot));
            server.field_71071_by.func_70299_a(slot, new ItemStack("stack" + slot));
        }
        mc.field_71439_g = client;
        NetworkRegistryHandler.CHANNEL.connect(server);
        DRAWN.clear();
    }

    private void scroll(int selectedSlot, double delta) {
        // The selection is set before the event, as in HostExample, where the game moves it only
        // after the handler has run.
        client.field_71071_by.field_70461_c = selectedSlot;
        DualHotbarHandler.onMouseScroll(new InputEvent.MouseScrollEvent(delta));
    }

    /**
     * 0 means unswapped and 9 means swapped: with 9, slot 0 holds stack9 and slot 9 holds stack0
     * (9 - 9 + 0).
     */
    private void assertRows(int firstOfMainRow, int changesSent) {
        for (PlayerEntity player : new PlayerEntity[] { client, server }) {
            for (int i = 0; i < 9; i++) {
                assertEquals("stack" + (firstOfMainRow + i), player.field_71071_by.func_70301_a(i).toString());
                assertEquals("stack" + (9 - firstOfMainRow + i), player.field_71071_by.func_70301_a(i + 9).toString());
            }
        }
        // The stub container counts func_75142_b calls, and each swap adds one.
        assertEquals(changesSent, server.field_71069_bz.changesSent);
    }

    private static boolean render(MatrixStack matrixStack, ElementType type) {
        RenderGameOverlayEvent.Pre event = new RenderGameOverlayEvent.Pre(matrixStack, new MainWindow(320, 240), type);
        DualHotbarHandler.onRenderGameOverlayPre(event);
        return event.isCanceled();
    }

    @Test
    void scrollingPastEitherEndSwapsRowsOnClientAndServer() {
        scroll(0, 1);
        assertRows(9, 1);
        scroll(8, -1);
        assertRows(0, 2);
    }

    @Test
    void noSwapMidRowOrZeroDeltaOrScreenOpenOrNoPlayer() {
        scroll(8, 1);
        scroll(0, -1);
        scroll(0, 0);
        scroll(8, 0);
        // Any non-null object counts as an open screen.
        mc.field_71462_r = new Object();
        scroll(0, 1);
        mc.field_71462_r = null;
        mc.field_71439_g = null;
        scroll(0, 1);
        assertRows(0, 0);
    }

    @Test
    void serverIgnoresNullSenderButMarksPacketHandled() {
        NetworkEvent.Context context = new NetworkEvent.Context(null);
        SwapHotbarMessage.handle(new SwapHotbarMessage(), () -> context);
        assertTrue(context.getPacketHandled());
    }

    @Test
    void hotbarDrawsBothRowsAndTradesThemAfterSwap() {
        client.field_71071_by.field_70461_c = 2;
        assertTrue(render(new MatrixStack(), ElementType.HOTBAR));
        // 39 is two bar backgrounds, plus an item and a count for each of the 18 stacks, plus the
        // highlight.
        assertEquals(39, DRAWN.size());
        // The main bar is at x 69 (160 - 182/2) and y 218 (240 - 22) at full alpha; the other row
        // is 21 higher at half alpha.
        assertEquals(WIDGETS + "69,218 uv 0.0,0.0 182x22 alpha 1.0", DRAWN.get(0));
        assertEquals(WIDGETS + "69,197 uv 0.0,0.0 182x22 alpha 0.5", DRAWN.get(1));
        // Items sit 3 pixels inside their bar: stack8 is at 69 + 3 + 8 × 20 = 232 and 218 + 3 =
        // 221.
        assertEquals("count stack8 232,221", DRAWN.get(19));
        assertEquals("item stack9 72,200", DRAWN.get(20));
        // The highlight for slot 2 is at 69 - 1 + 2 × 20 = 108 and 218 - 1 = 217.
        assertEquals(WIDGETS + "108,217 uv 0.0,22.0 24x24 alpha 1.0", DRAWN.get(38));

        scroll(0, 1);
        DRAWN.clear();
        render(new MatrixStack(), ElementType.HOTBAR);
        // Swaps back so the rows end as they began, while DRAWN keeps the draws made in the
        // swapped state.
        scroll(8, -1);
        // When swapped, the full-alpha bar is the upper row and the slot 0 highlight sits at
        // 68,196.
        assertEquals(WIDGETS + "69,197 uv 0.0,0.0 182x22 alpha 1.0", DRAWN.get(0));
        assertEquals(WIDGETS + "68,196 uv 0.0,22.0 24x24 alpha 1.0", DRAWN.get(38));

        mc.field_71439_g = null;
        DRAWN.clear();
        assertFalse(render(new MatrixStack(), ElementType.HOTBAR));
        assertTrue(DRAWN.isEmpty());
    }

    @Test
    void statusBarsRaisedFromHealthUntilFirstDebugOrPotionIcons() {
        MatrixStack matrixStack = new MatrixStack();
        render(matrixStack, ElementType.HEALTH);
        // -21 is 197 - 218, the gap between the two rows.
        assertEquals(-21, matrixStack.getTranslationY());
        render(matrixStack, ElementType.POTION_ICONS);
        render(matrixStack, ElementType.DEBUG);
        assertEquals(0, matrixStack.getTranslationY());
        render(matrixStack, ElementType.HEALTH);
        render(matrixStack, ElementType.DEBUG);
        assertEquals(0, matrixStack.getTranslationY());
    }
}
