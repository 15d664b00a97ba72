// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class PlayerInventory {

    private final ItemStack[] slots = new ItemStack[36];
    public int field_70461_c;

    /**
     * Empty slots give null here; Minecraft's give ItemStack.EMPTY.
     */
    public ItemStack func_70301_a(int index) {
        return slots[index];
    }

    public void func_70299_a(int index, ItemStack stack) {
        slots[index] = stack;
    }
}
