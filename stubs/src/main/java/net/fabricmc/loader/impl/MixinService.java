// Stand-in for Fabric Loader's Mixin service.
package net.fabricmc.loader.impl;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.bawnorton.mixinsquared.api.MixinCanceller;
import com.google.gson.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.platform.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/**
 * Serves Mixin's requests for classes, class bytes and resources from the JVM's system class
 * loader, not from Fabric Loader's own mod-aware class loader, and keeps global properties in one
 * static map.
 */
public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IClassTracker, IGlobalPropertyService {
	static final List<MixinCanceller> CANCELLERS = new ArrayList<>();
	static IConsumer<Phase> phase;
	static IMixinTransformerFactory transformerFactory;
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static final ClassLoader CLASSES = ClassLoader.getSystemClassLoader();

	record Key(String name) implements IPropertyKey {}

	public static class Agent extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
		@Override public void init() {}
		// The game is a client with its integrated server: "client" mixins apply too.
		@Override public String getSideName() { return "CLIENT"; }
		@Override public Collection<IContainerHandle> getMixinContainers() { return null; }
		@Override public void wire(Phase initialPhase, IConsumer<Phase> phaseSetter) { phase = phaseSetter; }
	}

	@Override public String getName() { return "bonfires_ex stand-in loader"; }
	@Override public boolean isValid() { return true; }
	@Override public IClassProvider getClassProvider() { return this; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return this; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return List.of(Agent.class.getName()); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
		super.offer(internal);
	}

	// Mixin reads each config through here: a mixin that a canceller refuses is left out of its list.
	@Override
	public InputStream getResourceAsStream(String name) {
		// Fabric Loader returns a mixin config as it was read; here the config is parsed and
		// rebuilt, so its formatting is lost, and a listed mixin class that cannot be found stops
		// the load with an exception.
		InputStream in = CLASSES.getResourceAsStream(name);
		if (in == null || !name.endsWith(".mixins.json")) return in;
		JsonObject config;
		try (in) {
			config = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (String side : List.of("mixins", "client", "server")) {
			if (!config.has(side)) continue;
			JsonArray kept = new JsonArray();
			for (JsonElement mixin : config.getAsJsonArray(side)) {
				String mixinClass = config.get("package").getAsString() + "." + mixin.getAsString();
				List<String> targets = new ArrayList<>();
				try {
					for (AnnotationNode annotation : getClassNode(mixinClass).invisibleAnnotations) {
						for (int i = 0; annotation.desc.endsWith("/Mixin;") && i < annotation.values.size(); i += 2) {
							if (!List.of("value", "targets").contains(annotation.values.get(i))) continue;
							for (Object target : (List<?>) annotation.values.get(i + 1)) targets.add(target instanceof Type type ? type.getClassName() : ((String) target).replace('/', '.'));
						}
					}
				} catch (ClassNotFoundException | IOException e) {
					throw new IllegalStateException(e);
				}
				if (CANCELLERS.stream().noneMatch(canceller -> canceller.shouldCancel(targets, mixinClass))) kept.add(mixin);
			}
			config.add(side, kept);
		}
		return new ByteArrayInputStream(config.toString().getBytes(StandardCharsets.UTF_8));
	}

	@Override public URL[] getClassPath() { return new URL[0]; }
	@Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	@Override public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, CLASSES); }
	@Override public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
	@Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }
	/**
	 * runTransformers is ignored: Mixin's interface asks for transformed bytes when it is true,
	 * but this always parses the raw class file.
	 */
	@Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = CLASSES.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in.readAllBytes()).accept(node, readerFlags);
			return node;
		}
	}

	@Override public void registerInvalidClass(String name) {}
	@Override public boolean isClassLoaded(String name) { return Launcher.LOADED.contains(name); }
	@Override public String getClassRestrictions(String name) { return ""; }
	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	@Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	@Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
	@Override public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(PROPERTIES.getOrDefault(key, defaultValue)); }
}
