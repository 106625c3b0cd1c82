// Stand-in for the Bonfires mod's PacketHandler.
package wehavecookies56.bonfires.packets;

import net.minecraft.class_3222;

public class PacketHandler {
	public static void sendTo(Object packet, class_3222 player) { player.packets.add(packet); }
}
