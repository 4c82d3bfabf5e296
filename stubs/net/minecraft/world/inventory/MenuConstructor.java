// Stand-in for the game's menu constructor.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public interface MenuConstructor {
    ChestMenu createMenu(int id, Inventory inventory, Player player);
}
