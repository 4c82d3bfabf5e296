// Stand-in for the game's container.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/**
 * A class over a fixed array here; in the game Container is an interface.
 */
public class Container {
    private final ItemStack[] items;

    public Container(int size) { items = new ItemStack[size]; }
    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot] == null ? ItemStack.EMPTY : items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
