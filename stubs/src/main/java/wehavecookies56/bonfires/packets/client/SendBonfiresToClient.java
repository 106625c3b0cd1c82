// Stand-in for the Bonfires mod's SendBonfiresToClient packet.
package wehavecookies56.bonfires.packets.client;

import java.util.*;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import wehavecookies56.bonfires.bonfire.Bonfire;
import wehavecookies56.bonfires.data.*;

public class SendBonfiresToClient {
	public final List<Bonfire> bonfires = new ArrayList<>();

	public SendBonfiresToClient(class_3222 player) {
		for (Bonfire bonfire : BonfireHandler.getServerHandler(player.method_5682()).getRegistry().getBonfires().values()) if (((DiscoveryHandler) player).getDiscovered().contains(bonfire.getId())) bonfires.add(bonfire);
	}

	public SendBonfiresToClient(MinecraftServer server) { bonfires.addAll(BonfireHandler.getServerHandler(server).getRegistry().getBonfires().values()); }
}
