// Stand-in for the Bonfires mod's RequestDimensionsFromServer packet.
package wehavecookies56.bonfires.packets.server;

import java.util.ArrayList;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import wehavecookies56.bonfires.Bonfires;
import wehavecookies56.bonfires.bonfire.Bonfire;
import wehavecookies56.bonfires.data.BonfireHandler;
import wehavecookies56.bonfires.packets.PacketHandler;
import wehavecookies56.bonfires.packets.client.SendBonfiresToClient;
import wehavecookies56.bonfires.setup.BlockSetup;

public class RequestDimensionsFromServer {
	public void handle(class_3222 player) {
		MinecraftServer server = player.method_5682();
		BonfireHandler.Default handler = BonfireHandler.getServerHandler(server);
		for (Bonfire bonfire : new ArrayList<>(handler.getRegistry().getBonfires().values())) {
			if (server.method_3847(bonfire.getDimension()).method_8320(bonfire.getPos()).method_26204() != BlockSetup.ash_bone_pile) handler.removeBonfire(bonfire.getId());
		}
		PacketHandler.sendTo(Bonfires.CONFIG.common.bonfireDiscoveryMode() ? new SendBonfiresToClient(player) : new SendBonfiresToClient(server), player);
	}
}
