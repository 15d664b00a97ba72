// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

    /**
     * Only stored here; Minecraft's binds it.
     */
    public void func_110577_a(ResourceLocation texture) {
        RenderSystem.texture = texture;
    }
}
