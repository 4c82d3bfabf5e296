/*
 * Creates the mod's item register and its one item, the ender pouch; EnderpouchMod attaches the
 * register to the mod bus, after which ENDER_POUCH.get() yields the registered item.
 */
package net.renvoto.enderpouch.init;

import net.renvoto.enderpouch.EnderpouchMod;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The mod's items, registered on the mod's event bus. */
public class EnderpouchModItems {

    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(EnderpouchMod.MODID);

    public static final DeferredItem<Item> ENDER_POUCH = REGISTRY.registerSimpleItem("ender_pouch");
}
