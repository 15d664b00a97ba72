// Stand-in for Minecraft: records what it is asked to draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

public class AbstractGui {

    /**
     * Texture size arguments are ignored, unlike in Minecraft's.
     */
    public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        RenderSystem.DRAWN.add(RenderSystem.texture + " " + x + "," + y + " uv " + u + "," + v + " " + width + "x"
                + height + " alpha " + RenderSystem.alpha);
    }
}
