// Stand-in for the game's chest menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public record ChestMenu(Container container) {
    /**
     * Ignores id and player inventory, keeping just the container.
     */
    public static ChestMenu threeRows(int id, Inventory inventory, Container container) {
        return new ChestMenu(container);
    }
}
