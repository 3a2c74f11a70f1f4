// Stand-in for Minecraft's ScreenHandler (1.20.1, intermediary name): slots, left clicks, shift-clicks; no syncing.
package net.minecraft;

import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    private final class_3917<?> type;
    private class_1799 cursorStack = class_1799.field_8037;
    private int revision;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public class_1799 getCursorStack() {
        return cursorStack;
    }

    public void setCursorStack(class_1799 stack) {
        cursorStack = stack;
    }

    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        // Puts the whole remaining stack into an empty slot, where Minecraft caps it at the slot's
        // maximum count.
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int step = 0; step < endIndex - startIndex && !stack.method_7960(); step++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - step : startIndex + step);
                class_1799 present = slot.method_7677();
                if (pass == 0 && !present.method_7960() && class_1799.method_31577(present, stack)) {
                    int amount = Math.min(stack.method_7947(), present.method_7914() - present.method_7947());
                    if (amount > 0) {
                        present.method_7933(amount);
                        stack.method_7934(amount);
                        slot.method_7668();
                        moved = true;
                    }
                } else if (pass == 1 && present.method_7960() && slot.method_7680(stack)) {
                    slot.method_7673(stack.method_7971(stack.method_7947()));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /**
     * Ignores the button, so a right click acts as a left one, unlike Minecraft, which takes half
     * or places one item on button 1.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (actionType == class_1713.QUICK_MOVE) {
            method_7601(player, slotIndex);
            return;
        }
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 present = slot.method_7677();
        if (present.method_7960()) {
            if (!cursorStack.method_7960() && slot.method_7680(cursorStack)) {
                slot.method_7673(cursorStack);
                cursorStack = class_1799.field_8037;
            }
        } else if (slot.method_7674(player)) {
            if (cursorStack.method_7960()) {
                cursorStack = slot.method_7671(present.method_7947());
                slot.method_7667(player, cursorStack);
            } else if (slot.method_7680(cursorStack) && class_1799.method_31577(present, cursorStack)) {
                int amount = Math.min(cursorStack.method_7947(), present.method_7914() - present.method_7947());
                present.method_7933(amount);
                cursorStack.method_7934(amount);
                slot.method_7668();
            } else if (slot.method_7680(cursorStack)) {
                slot.method_7673(cursorStack);
                cursorStack = present;
            }
        }
    }

    /**
     * Does nothing; Minecraft sends slot changes to the client here.
     */
    public void method_7623() {
    }

    /**
     * Has no wrap at 32767, unlike Minecraft.
     */
    public int method_37422() {
        return ++revision;
    }

    public void method_7610(int revision, List<class_1799> stacks, class_1799 cursorStack) {
        for (int index = 0; index < Math.min(stacks.size(), field_7761.size()); index++) {
            field_7761.get(index).method_48931(stacks.get(index));
        }
        this.cursorStack = cursorStack;
        this.revision = revision;
    }

    public void method_7609(class_1263 inventory) {
    }

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    public boolean method_7613(class_1799 stack, class_1735 slot) {
        return true;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int index);

    public static int method_7618(class_1263 inventory) {
        if (inventory == null) {
            return 0;
        }
        float fill = 0;
        boolean any = false;
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (!stack.method_7960()) {
                fill += (float) stack.method_7947() / stack.method_7914();
                any = true;
            }
        }
        return (int) Math.floor(fill / inventory.method_5439() * 14) + (any ? 1 : 0);
    }
}
