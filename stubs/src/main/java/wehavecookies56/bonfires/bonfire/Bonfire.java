// Stand-in for the Bonfires mod's Bonfire.
package wehavecookies56.bonfires.bonfire;

import java.util.UUID;

import net.minecraft.*;

public class Bonfire {
	private final String name;
	private final UUID id;
	private final class_2338 pos;
	private final class_5321<class_1937> dimension;
	private final boolean isPublic;

	public Bonfire(String name, UUID id, class_2338 pos, class_5321<class_1937> dimension, boolean isPublic) {
		this.name = name;
		this.id = id;
		this.pos = pos;
		this.dimension = dimension;
		this.isPublic = isPublic;
	}

	public String getName() {
		return name;
	}

	public UUID getId() {
		return id;
	}

	public class_2338 getPos() {
		return pos;
	}

	public class_5321<class_1937> getDimension() {
		return dimension;
	}

	public boolean isPublic() {
		return isPublic;
	}
}
