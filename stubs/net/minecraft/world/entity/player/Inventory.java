// Stand-in for the game's player inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory extends Container {
    public Inventory() { super(36); }

    /**
     * Puts the whole stack in the first empty slot; the game's add also merges into matching
     * stacks.
     */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < getContainerSize(); i++) {
            if (getItem(i).isEmpty()) {
                setItem(i, stack);
                return true;
            }
        }
        return false;
    }
}
