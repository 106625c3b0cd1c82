// Stand-in for Minecraft's ItemGroup.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public record class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 entryCollector) {
	public List<class_1799> getStacks() {
		List<class_1799> stacks = new ArrayList<>();
		// The collector runs again on every call, with a null display context, where ItemGroup
		// fills its stacks once per entry update and gives them a real context.
		entryCollector.accept(null, stacks::add);
		return stacks;
	}

	public interface class_7914 {
		void accept(Object displayContext, class_7704 entries);
	}

	public interface class_7704 {
		void method_45420(class_1799 stack);

		default void method_45421(class_1792 item) { method_45420(new class_1799(item)); }
	}

	public static class class_7913 {
		private class_2561 displayName;
		private Supplier<class_1799> icon;
		private class_7914 entryCollector;

		public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
		public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
		public class_7913 method_47317(class_7914 entryCollector) { this.entryCollector = entryCollector; return this; }

		public class_1761 method_47324() { return new class_1761(displayName, icon, entryCollector); }
	}
}
