// Stand-in for the mod loader.
package net.neoforged.fml;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

public class ModLoader {
    public static void load() throws Exception {
        Path toml = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI());
        String modId = Files.readString(toml).replaceAll("(?s).*modId *= *\"(.+?)\".*", "$1");
        Path root = toml.getParent().getParent();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6));
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                // This bus is dropped and gets no events, unlike NeoForge, which fires
                // registration and setup events on each mod bus.
                type.getConstructor(IEventBus.class).newInstance(BusBuilder.builder().build());
            }
            if (type.isAnnotationPresent(EventBusSubscriber.class)) NeoForge.EVENT_BUS.register(type);
        }
    }
}
