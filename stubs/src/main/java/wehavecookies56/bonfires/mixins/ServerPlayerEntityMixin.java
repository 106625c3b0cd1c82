// Stand-in for a Bonfires mod mixin keeping each player's discovered bonfires.
package wehavecookies56.bonfires.mixins;

import java.util.*;

import net.minecraft.class_3222;
import org.spongepowered.asm.mixin.*;
import wehavecookies56.bonfires.data.DiscoveryHandler;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin implements DiscoveryHandler {
	@Unique
	private final Set<UUID> bonfires$discovered = new HashSet<>();
	@Override
	public Set<UUID> getDiscovered() { return bonfires$discovered; }
}
