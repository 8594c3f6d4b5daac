// Fabric Loader stand-in: the class loader that applies the Mixins, and the start.
package net.fabricmc.loader;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModClassLoader extends ClassLoader {
	private static boolean started;
	private IMixinTransformer transformer;

	public ModClassLoader(ClassLoader parent) {
		super(parent);
	}

	/**
	 * Runs client entrypoints in the same process as main ones, unlike Fabric Loader, which runs
	 * them only on a client.
	 */
	public static synchronized void main(String[] args) throws ReflectiveOperationException {
		if (started) return;
		started = true;
		JsonObject mod = mod(), entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) getSystemClassLoader().loadClass(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) getSystemClassLoader().loadClass(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		System.out.println("Loaded " + mod.get("id") + " " + mod.get("version") + " with " + mod.get("mixins"));
	}

	private static JsonObject mod() {
		return JsonParser.parseReader(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
	}

	static byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Unlike Fabric's loader, only these three package trees go through Mixin; every other
		// class comes from the parent.
		if (!name.matches("(net\\.minecraft|net\\.fabricmc\\.fabric|pelralix)\\..*")) return super.loadClass(name, resolve);
		Class<?> loaded = findLoadedClass(name);
		if (loaded == null) {
			byte[] bytes = transformer().transformClassBytes(name, name, bytes(name));
			loaded = defineClass(name, bytes, 0, bytes.length);
		}
		return loaded;
	}

	// Lazily: the JVM makes this loader before Mixin can start.
	private IMixinTransformer transformer() {
		if (transformer == null) {
			MixinBootstrap.init();
			for (JsonElement config : mod().getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
			try {
				Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
				gotoPhase.setAccessible(true);
				gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			transformer = ((Service) MixinService.getService()).createTransformer();
		}
		return transformer;
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private record Key(String name) implements IPropertyKey {
		}

		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		IMixinTransformer createTransformer() {
			return getInternal(IMixinTransformerFactory.class).createTransformer();
		}

		public String getName() {
			return "ModClassLoader";
		}

		public boolean isValid() {
			return true;
		}

		public IClassProvider getClassProvider() {
			return null;
		}

		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		public IClassTracker getClassTracker() {
			return null;
		}

		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		public Collection<String> getPlatformAgents() {
			return List.of();
		}

		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name) {
			return ClassLoader.getSystemResourceAsStream(name);
		}

		public ClassNode getClassNode(String name) throws ClassNotFoundException {
			return getClassNode(name, true, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
			return getClassNode(name, runTransformers, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			new ClassReader(ModClassLoader.bytes(name)).accept(node, readerFlags);
			return node;
		}

		public IPropertyKey resolveKey(String name) {
			return new Key(name);
		}

		public <T> T getProperty(IPropertyKey key) {
			return getProperty(key, null);
		}

		public void setProperty(IPropertyKey key, Object value) {
			properties.put(key, value);
		}

		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) properties.getOrDefault(key, defaultValue);
		}

		public String getPropertyString(IPropertyKey key, String defaultValue) {
			return getProperty(key, defaultValue);
		}
	}
}
