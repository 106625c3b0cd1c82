// Stand-in for Surveyor's WorldLandmarks.
package folk.sisby.surveyor.landmark;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.*;

public class WorldLandmarks {
	public static final UUID GLOBAL = new UUID(0, 0);
	private static final Map<class_1937, WorldLandmarks> WORLDS = new WeakHashMap<>();
	public final Map<class_2960, Landmark> landmarks = new LinkedHashMap<>();
	public static synchronized WorldLandmarks of(class_1937 world) { return world.method_8608() ? null : WORLDS.computeIfAbsent(world, key -> new WorldLandmarks()); }
	public void put(Landmark landmark) { landmarks.put(landmark.id(), landmark); }
	public void removeAll(Predicate<Landmark> predicate) { landmarks.values().removeIf(predicate); }
}
