// Stand-in for the game's player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends Entity {
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<Component> messages = new ArrayList<>();
    public final List<InteractionHand> swings = new ArrayList<>();
    private final Container hands = new Container(2);
    private final Inventory inventory = new Inventory();
    private final Container enderChest = new Container(27);

    public Player(Level level) { super(level); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.getItem(hand.ordinal()); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.setItem(hand.ordinal(), stack); }
    public Inventory getInventory() { return inventory; }
    public Container getEnderChestInventory() { return enderChest; }
    /**
     * Only records the stack; the game spawns an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { drops.add(stack); }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
    public void swing(InteractionHand hand, boolean updateSelf) { swings.add(hand); }

    /**
     * Posts only the Post tick event; the game also posts Pre and runs the player's update.
     */
    public void tick() {
        tickCount++;
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
