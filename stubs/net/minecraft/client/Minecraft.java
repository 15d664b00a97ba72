// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public PlayerEntity field_71439_g;
    public Object field_71462_r;
    public final Object field_71466_p = new Object();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /**
     * Builds a new renderer on each call; Minecraft's returns one shared instance.
     */
    public ItemRenderer func_175599_af() {
        return new ItemRenderer();
    }

    public TextureManager func_110434_K() {
        return new TextureManager();
    }
}
