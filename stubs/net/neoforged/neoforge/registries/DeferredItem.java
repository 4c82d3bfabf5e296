// Stand-in for NeoForge's deferred item.
package net.neoforged.neoforge.registries;

import net.minecraft.world.item.Item;

public class DeferredItem<T extends Item> {
    /**
     * Set only by DeferredRegister.Items.register in this stub, not by any registry lookup.
     */
    T value;

    public T get() {
        if (value == null) throw new IllegalStateException("not registered");
        return value;
    }
}
