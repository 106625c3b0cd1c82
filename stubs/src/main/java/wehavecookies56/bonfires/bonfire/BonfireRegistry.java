// Stand-in for the Bonfires mod's BonfireRegistry.
package wehavecookies56.bonfires.bonfire;

import java.util.*;

public class BonfireRegistry {
	private final Map<UUID, Bonfire> bonfires = new LinkedHashMap<>();
	public Map<UUID, Bonfire> getBonfires() { return bonfires; }
}
