/*
 * Drives the ender pouch mod through the stubbed game: the mod is loaded once, then tests post
 * right-click, tick and close events on the static game bus and check what the stub level and
 * player recorded. JUnit makes a new instance per test, so each test gets a fresh level and a
 * player at x 10.5, z 0.5.
 */
package net.renvoto.enderpouch.procedures;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.renvoto.enderpouch.init.EnderpouchModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EnderPouchTest {
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final ItemStack pouch = new ItemStack(EnderpouchModItems.ENDER_POUCH.get());
    final ItemStack other = new ItemStack(new Item());

    /**
     * Runs before any test instance is built, so the pouch field's ENDER_POUCH.get() finds the
     * item already registered.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    {
        player.setPos(10.5, 0, 0.5);
    }

    /**
     * Returns true only when a handler cancelled the right-click, which is how a handled pouch
     * click is told apart from an ignored one.
     */
    static boolean click(Player clicker, InteractionHand hand, ItemStack stack) {
        clicker.setItemInHand(hand, stack);
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(clicker, hand)).isCanceled();
    }

    /**
     * min and max count sendParticles calls, since the stub level records one entry per call; each
     * entry must lie within spread of the player horizontally and between low and high vertically.
     */
    void assertParticles(String type, int min, int max, double spread, double low, double high) {
        assertTrue(level.particles.size() >= min && level.particles.size() <= max);
        for (var p : level.particles) {
            assertTrue(p.type().equals(type) && Math.abs(p.x() - 10.5) <= spread && Math.abs(p.z() - 0.5) <= spread
                    && p.y() >= low && p.y() <= high);
        }
        level.particles.clear();
    }

    /**
     * The expected opening sound sits at 10, 0, 0, the player's 10.5, 0, 0.5 floored to a block
     * position, while the closing test expects the exact position; clearing sounds keeps later
     * checks to new entries.
     */
    void assertOpened(InteractionHand hand) {
        assertEquals(List.of(hand), player.swings);
        assertSame(player.getEnderChestInventory(), player.containerMenu.container());
        assertEquals(List.of(new ServerLevel.Sound("ender_eye_launch", 10, 0, 0, 0.7f, 2f)), level.sounds);
        assertParticles("dragon_breath", 4, 6, 0.4, -0.2, 0.2);
        level.sounds.clear();
    }

    @Test
    void loadRegistersThePouch() {
        assertNotNull(EnderpouchModItems.ENDER_POUCH.get());
    }

    @Test
    void rightClickOpensTheEnderChestWithThePouchOnTheServer() {
        // On a client-side level the click is still cancelled and the hand swung, but the ender
        // chest is left untouched, even after a tick.
        Player client = new Player(new Level(true));
        client.getEnderChestInventory().setItem(0, pouch);
        assertTrue(click(client, MAIN_HAND, pouch));
        client.tick();
        assertEquals(List.of(MAIN_HAND), client.swings);
        assertEquals(pouch, client.getEnderChestInventory().getItem(0));
        assertFalse(click(player, MAIN_HAND, other));
        assertTrue(click(player, OFF_HAND, pouch));
        assertOpened(OFF_HAND);
    }

    @Test
    void executeUsesTheMainHand() {
        player.setItemInHand(MAIN_HAND, pouch);
        EnderPouchRightclickedProcedure.execute(player);
        assertOpened(MAIN_HAND);
    }

    @Test
    void shimmerEveryFifthTickWhileThePouchMenuIsOpen() {
        // A second player with no pouch menu open must add nothing near the first; the loop shows
        // nothing on ticks 1 to 4, shimmer only once tickCount reaches 5.
        var unmarked = new ServerPlayer(level);
        click(player, MAIN_HAND, pouch);
        level.particles.clear();
        for (int i = 0; i < 5; i++) {
            assertTrue(level.particles.isEmpty());
            player.tick();
            unmarked.tick();
        }
        assertParticles("witch", 1, 2, 0.3, 0.5, 1.3);
    }

    @Test
    void closingThePouchMenuPlaysTheClosingEffectsOnce() {
        click(player, MAIN_HAND, pouch);
        assertOpened(MAIN_HAND);
        player.closeContainer();
        // The second close must add no effects, so the sound and particle checks see one set only.
        player.closeContainer();
        assertEquals(List.of(new ServerLevel.Sound("ender_eye_launch", 10.5, 0, 0.5, 0.7f, 2f)), level.sounds);
        assertParticles("portal", 15, 25, 0.75, 0.1, 0.1);
    }

    @Test
    void pouchesInTheEnderChestAreMovedOrDroppedAndOtherItemsStay() {
        var chest = player.getEnderChestInventory();
        // Inventory slots 1 to 35 are filled, leaving only slot 0 free: the first pouch moves
        // there, the second is dropped, and the checked text is the second message recorded.
        for (int i = 1; i < 36; i++) player.getInventory().setItem(i, other);
        for (int i = 0; i < 3; i++) chest.setItem(i, i == 1 ? other : pouch);
        player.tick();
        assertEquals(List.of(other, ItemStack.EMPTY), List.of(chest.getItem(1), chest.getItem(2)));
        assertEquals(List.of(pouch, pouch), List.of(player.getInventory().getItem(0), player.drops.get(0)));
        assertEquals("You can't place an ender pouch inside an ender storage. ", player.messages.get(1).getString());
    }
}
