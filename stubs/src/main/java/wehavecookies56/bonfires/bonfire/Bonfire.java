// Stand-in for the Bonfires mod's Bonfire.
package wehavecookies56.bonfires.bonfire;

import java.util.UUID;

import net.minecraft.*;

public record Bonfire(String getName, UUID getId, class_2338 getPos, class_5321<class_1937> getDimension, boolean isPublic) {
}
