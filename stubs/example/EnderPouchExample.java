// Example: plays the game's part and prints what the mod did.
package example;

import java.util.stream.Collectors;

import net.renvoto.enderpouch.init.EnderpouchModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class EnderPouchExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        var level = new ServerLevel();
        var player = new ServerPlayer(level);
        var pouch = new ItemStack(EnderpouchModItems.ENDER_POUCH.get());
        player.setPos(12.5, 64, -7.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, pouch);
        var click = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
        System.out.println("cancelled: " + click.isCanceled() + ", ender chest menu open: "
                + (player.containerMenu.container() == player.getEnderChestInventory()));
        for (int i = 0; i < 10; i++) player.tick();
        player.closeContainer();
        player.getEnderChestInventory().setItem(4, pouch);
        player.tick();
        System.out.println(level.particles.stream().collect(Collectors.groupingBy(ServerLevel.Particle::type,
                Collectors.counting())) + "\n" + level.sounds + "\n" + player.messages.get(0).getString()
                + "\npouch in inventory slot 0: " + pouch.equals(player.getInventory().getItem(0)));
    }
}
