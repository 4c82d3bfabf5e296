// Stand-in for NeoForge's deferred register.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    public static Items createItems(String namespace) { return new Items(); }

    public static class Items {
        private final List<DeferredItem<Item>> entries = new ArrayList<>();

        public DeferredItem<Item> registerSimpleItem(String name) {
            DeferredItem<Item> item = new DeferredItem<>();
            entries.add(item);
            return item;
        }

        /**
         * Fills entries at once and ignores the bus; NeoForge fills them when the bus fires its
         * registry event.
         */
        public void register(IEventBus modBus) { entries.forEach(item -> item.value = new Item()); }
    }
}
