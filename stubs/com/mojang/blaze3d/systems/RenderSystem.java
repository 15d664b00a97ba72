// Stand-in for Minecraft: keeps render state and what was drawn.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class RenderSystem {

    public static final List<String> DRAWN = new ArrayList<>();
    public static float alpha = 1.0F;
    public static ResourceLocation texture;

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void enableAlphaTest() {
    }

    public static void disableAlphaTest() {
    }

    /**
     * Only alpha is kept; Minecraft's also applies red, green and blue.
     */
    public static void color4f(float red, float green, float blue, float alpha) {
        RenderSystem.alpha = alpha;
    }
}
