// Stand-in for Minecraft: records what it is asked to draw.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.item.ItemStack;

public class ItemRenderer {

    public void func_180450_b(ItemStack stack, int x, int y) {
        RenderSystem.DRAWN.add("item " + stack + " " + x + "," + y);
    }

    public void func_175030_a(Object font, ItemStack stack, int x, int y) {
        RenderSystem.DRAWN.add("count " + stack + " " + x + "," + y);
    }
}
