package net.renvoto.enderpouch;

import net.renvoto.enderpouch.init.EnderpouchModItems;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/** The mod's entry point, built by the loader. */
@Mod(EnderpouchMod.MODID)
public class EnderpouchMod {

    public static final String MODID = "enderpouch";

    public EnderpouchMod(IEventBus modEventBus) {
        EnderpouchModItems.REGISTRY.register(modEventBus);
    }
}
