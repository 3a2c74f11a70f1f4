/*
 * Client screen that draws the crafting-table GUI and, when the handler reports adjacent
 * inventories, a chest-style panel to its left with a slot grid and, when rows overflow, a
 * scrollbar. The constructor copies the panel's size and position from the handler and widens the
 * screen to fit it, and method_25426 moves the labels to match. The background pass tiles the
 * panel from slices of the large-chest texture, drawing slot frames only for as many cells as the
 * handler has in view. Wheel, click and drag input all end in scrollTo, which snaps to a whole
 * row, sets the handler's row offset and passes the row on with the handler's sync id.
 */
package com.selvavik.crafting_station.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_465;
import net.minecraft.class_757;

@Environment(EnvType.CLIENT)
public class CraftingStationScreen extends class_465<CraftingStationScreenHandler> {

    private static final class_2960 TEXTURE =
            new class_2960("minecraft", "textures/gui/container/crafting_table.png");

    private static final class_2960 INVENTORY_TEXTURE =
            new class_2960("minecraft", "textures/gui/container/generic_54.png");

    // minecraft's creative-inventory tabs atlas
    private static final class_2960 SCROLLER_TEXTURE =
            new class_2960("minecraft", "textures/gui/container/creative_inventory/tabs.png");

    /**
     * Pixel sizes of the slices cut from generic_54.png: 7-px side borders, a 16-px header, a 6-px
     * footer and 18-px slot cells.
     */
    private static final int PANEL_BORDER = 7;
    private static final int PANEL_HEADER_HEIGHT = 16;
    private static final int PANEL_FOOTER_HEIGHT = 6;
    private static final int SLOT_SIZE = 18;

    /**
     * Handle pieces come from a 256x256 atlas at u 232: two 7-px caps around a stretched middle,
     * so 15 px is the smallest handle.
     */
    private static final int SCROLLER_WIDTH = 12;
    private static final int SCROLLER_HEIGHT = 15;
    private static final int SCROLLER_CAP_HEIGHT = 7;
    private static final int SCROLLER_TEXTURE_SIZE = 256;

    private static final int PANEL_BACKGROUND_COLOR = 0xFFC6C6C6;
    private static final int SCROLLBAR_TRACK_COLOR = 0xFF8B8B8B;

    /**
     * Copied from the handler in the constructor; with no adjacent inventories they keep these
     * empty defaults and the panel is never drawn.
     */
    private final boolean hasAdjacentInventories;
    private class_2561 inventoryName = class_2561.method_43473();
    private int adjacentInventoryRows = 0;
    private int adjacentInventoryColumns = 0;
    private int adjacentInventoryWidth = 0;
    private int adjacentInventoryHeight = 0;
    private int adjacentInventoryTop = 0;

    /**
     * Handle position as a fraction of its travel, 0 at the top and 1 at the bottom; scrollTo
     * keeps it on a whole row.
     */
    private float scrollPosition;
    private boolean draggingScrollbar;

    public CraftingStationScreen(CraftingStationScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.hasAdjacentInventories = handler.hasAdjacentInventories();

        if (hasAdjacentInventories) {
            this.inventoryName = handler.getAdjacentInventoriesName();
            this.adjacentInventoryRows = handler.getAdjacentInventoriesRowCount();
            this.adjacentInventoryColumns = handler.getAdjacentInventoriesColumnCount();
            this.adjacentInventoryWidth = handler.getAdjacentPanelWidth();
            this.adjacentInventoryHeight = handler.getAdjacentPanelHeight();
            this.adjacentInventoryTop = handler.getAdjacentPanelTop();
            // The screen grows to the panel's height if that is taller and adds the panel's width
            // to the 176-px crafting part; a 176-px panel, for example, makes it 352 wide.
            this.field_2779 = Math.max(this.field_2779, this.adjacentInventoryHeight);
            this.field_2792 = this.adjacentInventoryWidth + 176;
        }
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // The title is centred over the 176-px crafting part only. It then shifts right by the
        // panel width and down by half of any height beyond 166; for example, a 200-px panel gives
        // 17. Each label is set from its 176x166 default, so a re-init on resize does not shift it
        // again.
        this.field_25267 = (176 - this.field_22793.method_27525(this.field_22785)) / 2;
        if (hasAdjacentInventories) {
            int verticalOffset = Math.max(0, (adjacentInventoryHeight - 166) / 2);
            this.field_25267 += adjacentInventoryWidth;
            this.field_25268 = 6 + verticalOffset;
            // The player-inventory label keeps its default 8 and 72, moved right and down by the
            // same amounts as the title.
            this.field_25269 = 8 + adjacentInventoryWidth;
            this.field_25270 = 72 + verticalOffset;
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        // x is the left edge of the whole widened screen; y centres only the 166-px crafting part,
        // whatever field_2779 is.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - 166) / 2;

        RenderSystem.setShaderTexture(0, TEXTURE);
        context.method_25302(
                TEXTURE,
                x + (hasAdjacentInventories ? adjacentInventoryWidth : 0),
                y,
                0,
                0,
                176,
                166
        );

        if (hasAdjacentInventories) {
            // The panel's top is measured from the centred full height, then moved down by the
            // handler's adjacentInventoryTop.
            y = (this.field_22790 - this.field_2779) / 2 + adjacentInventoryTop;
            RenderSystem.setShaderTexture(0, INVENTORY_TEXTURE);
            // Right border slices come from u 169 and sit flush with the panel's right edge.
            int rightBorderX = x + adjacentInventoryWidth - PANEL_BORDER;

            // Each band of the panel is a left border from u 0, one 18-px slice per column from u
            // 7, and a right border from u 169.
            context.method_25302(INVENTORY_TEXTURE, x, y, 0, 0, PANEL_BORDER, PANEL_HEADER_HEIGHT);
            for (int i = 0; i < adjacentInventoryColumns; i++) {
                context.method_25302(
                        INVENTORY_TEXTURE,
                        x + PANEL_BORDER + i * SLOT_SIZE,
                        y,
                        PANEL_BORDER,
                        0,
                        SLOT_SIZE,
                        PANEL_HEADER_HEIGHT
                );
            }
            context.method_25302(INVENTORY_TEXTURE, rightBorderX, y, 169, 0, PANEL_BORDER, PANEL_HEADER_HEIGHT);
            context.method_51439(
                    this.field_22793,
                    inventoryName,
                    x + 8,
                    y + 6,
                    4210752,
                    false
            );

            // slots is counted down across rows, so only the first getSlotsInView cells get a slot
            // frame; the rest are covered by two stacked 9-px strips from v 4, giving plain
            // background. With 9 columns and 20 slots in view, the third row has 2 framed and 7
            // plain cells.
            int slots = this.field_2797.getSlotsInView();
            for (int row = 0; row < adjacentInventoryRows; row++) {
                int offsetY = y + PANEL_HEADER_HEIGHT + row * SLOT_SIZE;

                context.method_25302(INVENTORY_TEXTURE, x, offsetY, 0, 17, PANEL_BORDER, SLOT_SIZE);
                for (int column = 0; column < adjacentInventoryColumns; column++) {
                    if (slots > 0) {
                        slots--;
                        context.method_25302(
                                INVENTORY_TEXTURE,
                                x + PANEL_BORDER + column * SLOT_SIZE,
                                offsetY,
                                PANEL_BORDER,
                                17,
                                SLOT_SIZE,
                                SLOT_SIZE
                        );
                    } else {
                        context.method_25302(
                                INVENTORY_TEXTURE,
                                x + PANEL_BORDER + column * SLOT_SIZE,
                                offsetY,
                                PANEL_BORDER,
                                4,
                                SLOT_SIZE,
                                9
                        );
                        context.method_25302(
                                INVENTORY_TEXTURE,
                                x + PANEL_BORDER + column * SLOT_SIZE,
                                offsetY + 9,
                                PANEL_BORDER,
                                4,
                                SLOT_SIZE,
                                9
                        );
                    }
                }
                context.method_25302(INVENTORY_TEXTURE, rightBorderX, offsetY, 169, 17, PANEL_BORDER, SLOT_SIZE);
            }

            // The footer band sits just below the last row and is cut from v 216.
            int offsetY = y + PANEL_HEADER_HEIGHT + adjacentInventoryRows * SLOT_SIZE;
            context.method_25302(
                    INVENTORY_TEXTURE,
                    x,
                    offsetY,
                    0,
                    216,
                    PANEL_BORDER,
                    PANEL_FOOTER_HEIGHT
            );
            for (int i = 0; i < adjacentInventoryColumns; i++) {
                context.method_25302(
                        INVENTORY_TEXTURE,
                        x + PANEL_BORDER + i * SLOT_SIZE,
                        offsetY,
                        PANEL_BORDER,
                        216,
                        SLOT_SIZE,
                        PANEL_FOOTER_HEIGHT
                );
            }
            context.method_25302(
                    INVENTORY_TEXTURE,
                    rightBorderX,
                    offsetY,
                    169,
                    216,
                    PANEL_BORDER,
                    PANEL_FOOTER_HEIGHT
            );

            // scrollbar
            if (this.field_2797.isAdjacentPanelScrollable()) {
                // Only a scrollable panel gets the strip and track; the strip spans from the last
                // column to rightBorderX.
                drawScrollbar(context, x, y);
            }
        }
    }
    
    /**
     * Fills the strip between the last column and the right border with header, flat background
     * and footer, then draws a 12-px track centred in the strip and the handle at the spot
     * scrollPosition gives.
     */
    private void drawScrollbar(class_332 context, int panelX, int panelY) {
        int stripX = panelX + PANEL_BORDER + adjacentInventoryColumns * SLOT_SIZE;
        int stripWidth = getScrollbarStripWidth();
        int rowsHeight = adjacentInventoryRows * SLOT_SIZE;

        // extend the header, background and footer across the scroller strip
        context.method_25302(
                INVENTORY_TEXTURE,
                stripX,
                panelY,
                PANEL_BORDER,
                0,
                stripWidth,
                PANEL_HEADER_HEIGHT
        );
        context.method_25294(
                stripX,
                panelY + PANEL_HEADER_HEIGHT,
                stripX + stripWidth,
                panelY + PANEL_HEADER_HEIGHT + rowsHeight,
                PANEL_BACKGROUND_COLOR
        );
        context.method_25302(
                INVENTORY_TEXTURE,
                stripX,
                panelY + PANEL_HEADER_HEIGHT + rowsHeight,
                PANEL_BORDER,
                216,
                stripWidth,
                PANEL_FOOTER_HEIGHT
        );

        int trackX = getScrollbarX();
        int trackY = getScrollbarY();
        int trackHeight = getScrollbarHeight();
        context.method_25294(trackX, trackY, trackX + SCROLLER_WIDTH, trackY + trackHeight, SCROLLBAR_TRACK_COLOR);

        int handleHeight = getScrollbarHandleHeight();
        // The handle travels trackHeight minus handleHeight: with 3 visible rows the track is 52,
        // a 26-px handle has 26 px of travel, and scrollPosition 0.5 puts it 13 px down.
        int handleY = trackY + Math.round((trackHeight - handleHeight) * scrollPosition);
        drawScrollbarHandle(context, trackX, handleY, handleHeight);
    }

    private void drawScrollbarHandle(class_332 context, int x, int y, int handleHeight) {
        // top cap of the vanilla scroller piece
        context.method_25302(SCROLLER_TEXTURE, x, y, 232, 0, SCROLLER_WIDTH, SCROLLER_CAP_HEIGHT);

        // the middle is a 1px-tall slice of the texture stretched between the caps
        int middleHeight = handleHeight - SCROLLER_HEIGHT + 1;
        // The 7-px caps take both ends and the middle fills the rest: a 26-px handle gets a 12-px
        // middle from y+7 and its bottom cap at y+19.
        if (middleHeight > 0) {
            context.method_25293(
                    SCROLLER_TEXTURE,
                    x,
                    y + SCROLLER_CAP_HEIGHT,
                    SCROLLER_WIDTH,
                    middleHeight,
                    232.0f,
                    SCROLLER_CAP_HEIGHT,
                    SCROLLER_WIDTH,
                    1,
                    SCROLLER_TEXTURE_SIZE,
                    SCROLLER_TEXTURE_SIZE
            );
        }

        // bottom cap
        context.method_25302(
                SCROLLER_TEXTURE,
                x,
                y + handleHeight - SCROLLER_CAP_HEIGHT,
                232,
                8,
                SCROLLER_WIDTH,
                SCROLLER_CAP_HEIGHT
        );
    }

    /**
     * Handle length follows the share of rows in view, track × visible rows ÷ total rows, clamped
     * between 15 and the track height; 3 of 6 rows on a 52-px track gives 26, and a zero or
     * negative total gives 15.
     */
    private int getScrollbarHandleHeight() {
        int trackHeight = getScrollbarHeight();
        int totalRows = this.field_2797.getAdjacentInventoriesTotalRowCount();
        if (totalRows <= 0) {
            return SCROLLER_HEIGHT;
        }

        return class_3532.method_15340(trackHeight * adjacentInventoryRows / totalRows, SCROLLER_HEIGHT, trackHeight);
    }

    /**
     * What is left of the panel width after both borders and the slot columns; the track is
     * centred in it.
     */
    private int getScrollbarStripWidth() {
        return adjacentInventoryWidth - PANEL_BORDER * 2 - adjacentInventoryColumns * SLOT_SIZE;
    }

    /**
     * Recomputed from the screen size the same way drawScrollbar places the strip, so
     * isOverScrollbar tests against where the track is drawn.
     */
    private int getScrollbarX() {
        return (this.field_22789 - this.field_2792) / 2
                + PANEL_BORDER
                + adjacentInventoryColumns * SLOT_SIZE
                + (getScrollbarStripWidth() - SCROLLER_WIDTH) / 2;
    }

    /**
     * One pixel below the header; with getScrollbarHeight at rows × 18 − 2 this leaves a 1-px
     * margin at each end, e.g. 52 px for 3 rows.
     */
    private int getScrollbarY() {
        return (this.field_22790 - this.field_2779) / 2 + adjacentInventoryTop + PANEL_HEADER_HEIGHT + 1;
    }

    private int getScrollbarHeight() {
        return adjacentInventoryRows * SLOT_SIZE - 2;
    }

    private boolean isOverScrollbar(double mouseX, double mouseY) {
        int trackX = getScrollbarX();
        int trackY = getScrollbarY();
        return mouseX >= trackX && mouseX < trackX + SCROLLER_WIDTH
                && mouseY >= trackY && mouseY < trackY + getScrollbarHeight();
    }

    /**
     * Does nothing when the handler has no rows to scroll; otherwise, with maxRowOffset 3, a
     * position of 0.6 gives 1.8, row 2 and a stored position of about 0.667.
     */
    private void scrollTo(float position) {
        int maxRowOffset = this.field_2797.getMaxRowOffset();
        if (maxRowOffset <= 0) {
            return;
        }

        // quantize to whole rows so the handle never shows a position
        // the overflow rows can't actually scroll to
        int row = Math.round(class_3532.method_15363(position, 0.0f, 1.0f) * maxRowOffset);
        this.scrollPosition = (float) row / maxRowOffset;
        // The snapped position is stored even when the row is unchanged, so the handle settles on
        // a row; only a new row is sent on.
        if (row == this.field_2797.getRowOffset()) {
            return;
        }

        this.field_2797.setRowOffset(row);
        // The row is set on the handler locally, then passed with its sync id to
        // field_1761.method_2900, skipped if field_22787 or its field_1761 is null.
        if (this.field_22787 != null && this.field_22787.field_1761 != null) {
            this.field_22787.field_1761.method_2900(this.field_2797.field_7763, row);
        }
    }

    /**
     * Maps the cursor so the handle's centre sits under it: with trackY 100, a 26-px handle and 26
     * px of travel, mouseY 126 gives 0.5; results outside 0..1 are left for scrollTo to clamp, and
     * no travel gives 0.
     */
    private float positionFromMouse(double mouseY) {
        int trackY = getScrollbarY();
        int handleHeight = getScrollbarHandleHeight();
        int travel = getScrollbarHeight() - handleHeight;
        if (travel <= 0) {
            return 0.0f;
        }

        return (float) (mouseY - trackY - handleHeight / 2.0) / travel;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        if (!this.field_2797.isAdjacentPanelScrollable()) {
            return super.method_25401(mouseX, mouseY, amount);
        }

        // one wheel notch scrolls one row
        int maxRowOffset = this.field_2797.getMaxRowOffset();
        // Only the sign of amount counts, and a positive amount moves toward row 0: from row 2 it
        // gives row 1, clamped to 0..maxRowOffset.
        int row = class_3532.method_15340(
                this.field_2797.getRowOffset() - (int) Math.signum(amount),
                0,
                maxRowOffset
        );
        // The row goes back to a fraction so scrollTo rederives it; the zero check avoids dividing
        // by zero.
        scrollTo(maxRowOffset == 0 ? 0.0f : (float) row / maxRowOffset);
        return true;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Pressing any button over the track starts a drag and jumps the handle there; other
        // clicks go to super.
        if (this.field_2797.isAdjacentPanelScrollable()
                && isOverScrollbar(mouseX, mouseY)) {
            this.draggingScrollbar = true;
            scrollTo(positionFromMouse(mouseY));
            return true;
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // Once started, the drag follows the cursor's y even outside the track until any button is
        // released.
        if (this.draggingScrollbar) {
            scrollTo(positionFromMouse(mouseY));
            return true;
        }

        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        this.draggingScrollbar = false;
        return super.method_25406(mouseX, mouseY, button);
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Backdrop first, then super's drawing, then method_2380 last so its output is on top.
        method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }
}
