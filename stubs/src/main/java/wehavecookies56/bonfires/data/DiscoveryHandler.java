// Stand-in for the Bonfires mod's player discovery data.
package wehavecookies56.bonfires.data;

import java.util.*;

public interface DiscoveryHandler {
	Set<UUID> getDiscovered();
}
