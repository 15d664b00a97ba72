// Stand-in for Minecraft: counts the changes sent.
package net.minecraft.inventory.container;

public class Container {

    public int changesSent;

    public void func_75142_b() {
        changesSent++;
    }
}
