// Stand-in for the game's server player.
package net.minecraft.server.level;

import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;

public class ServerPlayer extends Player {
    public ChestMenu containerMenu;

    public ServerPlayer(ServerLevel level) { super(level); }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }

    public void openMenu(SimpleMenuProvider provider) {
        // Uses fixed id 1 and ignores the title; the game counts ids up and sends the menu to the
        // client.
        containerMenu = provider.constructor().createMenu(1, getInventory(), this);
    }

    public void closeContainer() {
        NeoForge.EVENT_BUS.post(new PlayerContainerEvent.Close(this));
        containerMenu = null;
    }
}
