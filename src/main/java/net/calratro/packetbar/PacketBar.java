/*
 * Declares the empty class Forge loads as the mod "packetbar".
 */
package net.calratro.packetbar;

import net.minecraftforge.fml.common.Mod;

@Mod("packetbar")
public class PacketBar {
}
