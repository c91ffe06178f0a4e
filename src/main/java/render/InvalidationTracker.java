package render;

import app.lambdas.TaggedRunnable;

import vectors.NodeList;

import units.PackedOffsets;

import storage.RawMessage;

import collection.CallbackList;
import collection.IntKeyedMap;

import graphics.ColorBlender;
import graphics.MatrixMath;

import extensions.ComposeExtensions;

import android.os.Handler;

import app.ui.lambdas.AuthViewModel;
import app.ui.lambdas.ChainNode;
import app.ui.lambdas.EmailFieldInput;
import app.ui.lambdas.LayerHandle;
import app.ui.lambdas.PlacedItem;

import app.render2.DispatchingThunk;

import app.ui.helpers.MatrixAnalysis;

import functions.Action;

import geometry.Bounds;

import threading.Handlers;

public final class InvalidationTracker {

    public boolean invalidated;
    public boolean needsReorder;
    public boolean needsCleanup;
    public long nextFrameTime;
    public TaggedRunnable scheduledTask;
    public final DispatchingThunk flushTask;
    public final Bounds bounds;
    // Each entry takes three longs: packed top-left, packed bottom-right and a meta word
    // (id in bits 0-25, parent id in bits 26-51, child count in bits 52-60, dirty flag in bit 61).
    public final RawMessage nodeStorage;
    public final DeadlineTimer clock;
    public final CallbackList callbacks;

    public InvalidationTracker() {
        RawMessage storage = new RawMessage('\u0000', 19);
        storage.items = new long[192];
        storage.scratch = new long[192];
        this.nodeStorage = storage;
        this.clock = new DeadlineTimer();
        this.callbacks = new CallbackList();
        this.nextFrameTime = -1L;
        this.flushTask = new DispatchingThunk(15, this);
        this.bounds = new Bounds(0);
    }

    public static long computeMatrix(EmailFieldInput node) {
        long resultMatrix = 0L;
        ChainNode stopNode = (ChainNode) node.nodeChain.outer;
        ChainNode current = (AuthViewModel) node.nodeChain.inner;

        while (current != null && current != stopNode) {
            LayerHandle layer = current.layer;

            long blended = current.position;

            long xy = ComposeExtensions.getXY(resultMatrix, blended);
            resultMatrix = xy;
            current = current.wrappedBy;

            if (layer != null) {
                float[] matrix = layer.getUnderlyingMatrix_sQKQjiQ();

                int type = MatrixAnalysis.classify(matrix);
                if (type == 3) {
                    continue;
                }
                if ((type & 2) == 0) {
                    // Sentinel for an offset that cannot be expressed as a translation.
                    return 0x7FFF_FFFF_7FFF_FFFFL;
                }
                resultMatrix = MatrixMath.mapOffset(xy, matrix);
            }
        }

        return ComposeExtensions.roundTowardsZero(resultMatrix);
    }

    public final void performPendingWork() {
        Handler handler = Handlers.main;
        long now = System.currentTimeMillis();
        RawMessage nodeStorage = this.nodeStorage;
        DeadlineTimer clock = this.clock;
        if (this.invalidated) {
            this.invalidated = false;
            CallbackList callbacks = this.callbacks;
            Object[] items = callbacks.items;
            int size = callbacks.size;
            for (int i = 0; i < size; ++i) {
                ((Action) items[i]).invoke();
            }
            long[] data0 = (long[]) nodeStorage.items;
            int count0 = nodeStorage.count;
            for (int i = 0; i < data0.length - 2 && i < count0; i += 3) {
                long meta = data0[i + 2];
                if ((((int) (meta >> 61)) & 1) != 0) {
                    long topLeft = data0[i];
                    long bottomRight = data0[i + 1];
                    if (clock.entries.get(((int) meta) & 0x3FFFFFF) != null) {
                        throw new ClassCastException();
                    }
                }
            }

            long[] data2 = (long[]) nodeStorage.items;
            int count2 = nodeStorage.count;
            for (int i = 0; i < data2.length - 2 && i < count2; i += 3) {
                data2[i + 2] &= 0xDFFFFFFFFFFFFFFFL;
            }
        }

        if (this.needsCleanup) {
            this.needsCleanup = false;
            IntKeyedMap map = clock.entries;
            Object[] values = map.values;
            long[] metadata = map.metadata;
            int last = metadata.length - 2;
            if (last >= 0) {
                int group = 0;
                // Visits every occupied slot of the map's metadata groups.
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        int slots = 8 - (~(group - last) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 0xFFL) < 128L && values[(group << 3) + slot] != null) {
                                throw new ClassCastException();
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    group++;
                }
            }
        }

        if (this.needsReorder) {
            this.needsReorder = false;
            long[] data4 = (long[]) nodeStorage.items;
            int count4 = nodeStorage.count;
            long[] data5 = (long[]) nodeStorage.scratch;
            int kept = 0;
            for (int i = 0; i < data4.length - 2 && kept < data5.length - 2 && i < count4; i += 3) {
                if (data4[i + 2] != 0x1FFFFFFFFFFFFFFFL) {
                    data5[kept] = data4[i];
                    data5[kept + 1] = data4[i + 1];
                    data5[kept + 2] = data4[i + 2];
                    kept += 3;
                }
            }

            nodeStorage.count = kept;
            nodeStorage.items = data5;
            nodeStorage.scratch = data4;
        }

        if (clock.deadline <= now) {
            IntKeyedMap map = clock.entries;
            Object[] values = map.values;
            long[] metadata = map.metadata;
            int last = metadata.length - 2;
            if (last >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        int slots = 8 - (~(group - last) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 0xFFL) < 128L && values[(group << 3) + slot] != null) {
                                throw new ClassCastException();
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    group++;
                }
            }
            clock.deadline = -1L;
        }
    }

    public final void setNodeOffset(EmailFieldInput node, long position, boolean force) {
        ChainNode stopNode = (ChainNode) node.nodeChain.outer;
        PlacedItem placeable = node.layoutDelegate.placeable;

        int width = placeable.getWidth();
        int height = placeable.getHeight();

        int x = (int) (position >> 32);
        int y = (int) (position & 0xFFFFFFFFL);

        Bounds bounds = this.bounds;
        bounds.left = x;
        bounds.top = y;
        bounds.right = x + width;
        bounds.bottom = y + height;

        ChainNode current = stopNode;
        while (current != null) {
            LayerHandle layer = current.layer;
            long z = current.position;

            float dx = (float) (int) (z >> 32);
            float dy = (float) (int) (z & 0xFFFFFFFFL);

            bounds.left += dx;
            bounds.top += dy;
            bounds.right += dx;
            bounds.bottom += dy;

            current = current.wrappedBy;

            if (layer != null) {
                float[] matrix = layer.getUnderlyingMatrix_sQKQjiQ();
                if (!ColorBlender.isIdentity(matrix)) {
                    MatrixMath.mapBounds(matrix, bounds);
                }
            }
        }

        int left = (int) bounds.left;
        int top = (int) bounds.top;
        int right = (int) bounds.right;
        int bottom = (int) bounds.bottom;

        int nodeId = node.id;
        RawMessage messageStorage = this.nodeStorage;

        if (!force) {
            int key = nodeId & 0x3FF_FFFF;
            long[] data = (long[]) messageStorage.items;
            int count = messageStorage.count;

            for (int i = 0; i < data.length - 2 && i < count; i += 3) {

                long packed = data[i + 2];
                int entryKey = (int) packed & 0x3FF_FFFF;
                if (entryKey == key) {
                    data[i] = ((long) left << 32) | (top & 0xFFFF_FFFFL);
                    data[i + 1] = ((long) right << 32) | (bottom & 0xFFFF_FFFFL);
                    data[i + 2] = packed | 0x2000_0000_0000_0000L;
                    this.invalidated = true;
                    return;
                }
            }
        }

        EmailFieldInput parent = node.getParent();

        int parentId = parent != null ? parent.id : -1;

        RawMessage.append(messageStorage, nodeId, left, top, right, bottom, parentId);
        this.invalidated = true;
    }

    public final void invalidateChildren(EmailFieldInput node) {
        NodeList children = node.getChildren();
        Object[] data = children.content;
        int count = children.size;
        for (int i = 0; i < count; ++i) {
            EmailFieldInput child = (EmailFieldInput) data[i];

            ChainNode outer = (ChainNode) child.nodeChain.outer;
            long position = outer.position;
            setNodeOffset(child, position, false);
            invalidateChildren(child);
        }
    }

    public final void scheduleUpdate(EmailFieldInput node) {
        boolean pending = true;
        this.invalidated = true;
        int key = node.id & 0x3FF_FFFF;
        RawMessage messageStorage = this.nodeStorage;
        long[] data = (long[]) messageStorage.items;
        int count = messageStorage.count;

        for (int i = 0; i < data.length - 2 && i < count; i += 3) {
            long packed = data[i + 2];
            int entryKey = (int) packed & 0x3FF_FFFF;
            if (entryKey == key) {
                data[i + 2] = packed | 0x2000_0000_0000_0000L;
                break;
            }
        }
        if (this.scheduledTask == null) {
            pending = false;
        }
        DeadlineTimer clock = this.clock;
        long deadline = clock.deadline;
        if (deadline < 0 && pending || this.nextFrameTime == deadline && pending) {
            return;
        }
        if (this.scheduledTask != null) {
            Handler handler = Handlers.main;
            Handlers.main.removeCallbacks(this.scheduledTask);
        }
        Handler handler = Handlers.main;
        long now = System.currentTimeMillis();
        this.nextFrameTime = Math.max(deadline, now + 16L);
        long delay = this.nextFrameTime - now;

        TaggedRunnable runnable = new TaggedRunnable(9, this.flushTask);
        Handlers.main.postDelayed(runnable, delay);
        this.scheduledTask = runnable;
    }

    public final void updateNode(EmailFieldInput node) {
        long matrix = computeMatrix(node);
        if (!PackedOffsets.isEqual(matrix, 0x7FFF_FFFF_7FFF_FFFFL)) {
            node.cachedTranslation = matrix;
            node.translationDirty = false;
            NodeList children = node.getChildren();
            Object[] data = children.content;
            int count = children.size;
            for (int i = 0; i < count; ++i) {
                EmailFieldInput child = (EmailFieldInput) data[i];
                ChainNode outer = (ChainNode) child.nodeChain.outer;
                long position = outer.position;
                layoutNode(child, position, false);
            }
            this.scheduleUpdate(node);
        } else {
            this.invalidateChildren(node);
        }
    }

    public final void layoutNode(EmailFieldInput node, long position, boolean force) {
        PlacedItem placeable = node.layoutDelegate.placeable;
        int width = placeable.getWidth();
        int height = placeable.getHeight();

        EmailFieldInput parent = node.getParent();
        long oldOffset = node.offset;
        long oldSize = node.size;
        int oldWidth = (int) (oldSize >> 32);
        int oldHeight = (int) (oldSize & 0xFFFF_FFFFL);

        boolean skipSelf;
        long translation;
        if (parent != null) {
            boolean dirty = parent.translationDirty;
            long offset = parent.offset;
            long cachedTranslation = parent.cachedTranslation;

            if (!PackedOffsets.isEqual(offset, 0x7FFF_FFFF_7FFF_FFFFL)) {
                if (dirty) {
                    cachedTranslation = computeMatrix(parent);
                    parent.cachedTranslation = cachedTranslation;
                    parent.translationDirty = false;
                }

                skipSelf = PackedOffsets.isEqual(cachedTranslation, 0x7FFF_FFFF_7FFF_FFFFL);
                translation = PackedOffsets.plus(PackedOffsets.plus(offset, cachedTranslation), position);
            } else {
                ChainNode chain = (ChainNode) node.nodeChain.outer;

                long accum = 0L;
                while (true) {
                    if (chain == null) {
                        translation = ComposeExtensions.roundTowardsZero(accum);
                        break;
                    }
                    LayerHandle layer = chain.layer;

                    long layerOffset = chain.position;
                    accum = ComposeExtensions.getXY(accum, layerOffset);
                    chain = chain.wrappedBy;

                    if (layer != null) {
                        float[] matrixElements = layer.getUnderlyingMatrix_sQKQjiQ();

                        int flags = MatrixAnalysis.classify(matrixElements);
                        if (flags != 3) {
                            if ((flags & 2) == 0) {
                                translation = 0x7FFF_FFFF_7FFF_FFFFL;
                                break;
                            }
                            accum = MatrixMath.mapOffset(accum, matrixElements);
                        }
                    }
                }
                skipSelf = false;
            }
        } else {
            translation = position;
            skipSelf = false;
        }

        if (skipSelf || PackedOffsets.isEqual(translation, 0x7FFF_FFFF_7FFF_FFFFL)) {
            this.setNodeOffset(node, position, force);
            return;
        }

        node.offset = translation;
        node.size = ((long) width << 32) | (height & 0xFFFF_FFFFL);

        int left = (int) (translation >> 32);
        int top = (int) (translation & 0xFFFF_FFFFL);
        int right = left + width;
        int bottom = top + height;

        if (!force && PackedOffsets.isEqual(translation, oldOffset) && oldWidth == width && oldHeight == height) {
            return;
        }

        int nodeId = node.id;
        RawMessage messageStorage = this.nodeStorage;

        if (!force) {
            int key = nodeId & 0x3FF_FFFF;
            long[] data = (long[]) messageStorage.items;
            int count = messageStorage.count;

            for (int i = 0; i < data.length - 2 && i < count; i += 3) {
                long packed = data[i + 2];
                int entryKey = (int) packed & 0x3FF_FFFF;
                if (entryKey == key) {
                    long oldBounds = data[i];
                    data[i] = (top & 0xFFFF_FFFFL) | ((long) left << 32);
                    data[i + 1] = ((long) right << 32) | (bottom & 0xFFFF_FFFFL);
                    data[i + 2] = packed | 0x2000_0000_0000_0000L;

                    int dx = left - (int) (oldBounds >> 32);
                    int dy = top - (int) oldBounds;
                    if ((dx != 0) | (dy != 0)) {
                        // Moves every descendant entry by the same delta, using the scratch array as a stack.
                        long[] entries = (long[]) messageStorage.items;
                        long[] stack = (long[]) messageStorage.scratch;
                        int entryCount = messageStorage.count;

                        stack[0] = packed & ~0xFFFFFFC000000L | (long) (i + 3 & 0x3FF_FFFF) << 26;

                        int depth = 1;
                        while (depth > 0) {
                            --depth;

                            long frame = stack[depth];
                            int targetKey = (int) frame & 0x3FF_FFFF;
                            int scanStart = (int) (frame >> 26) & 0x3FF_FFFF;

                            int encodedLen = (int) (frame >> 52) & 0x1FF;
                            int scanEnd = encodedLen == 511 ? entryCount : encodedLen + scanStart;

                            if (scanStart < 0) {
                                break;
                            }

                            for (int j = scanStart; j < entries.length - 2 && j < scanEnd; j += 3) {
                                long entry = entries[j + 2];
                                if (((int) (entry >> 26) & 0x3FF_FFFF) != targetKey) {
                                    continue;
                                }

                                long b0 = entries[j];
                                long b1 = entries[j + 1];
                                entries[j] = ((int) b0 + dy & 0xFFFF_FFFFL) | (long) ((int) (b0 >> 32) + dx) << 32;
                                entries[j + 1] = ((int) b1 + dy & 0xFFFF_FFFFL) | (long) ((int) (b1 >> 32) + dx) << 32;
                                entries[j + 2] = entry | 0x2000_0000_0000_0000L;

                                if (((int) (entry >> 52) & 0x1FF) > 0) {
                                    stack[depth] = entry & ~0xFFFFFFC000000L | (long) (j + 3 & 0x3FF_FFFF) << 26;
                                    ++depth;
                                }
                            }
                        }
                    }

                    this.invalidated = true;
                    return;
                }
            }
        }

        EmailFieldInput parentNode = node.getParent();
        int parentId;
        if (parentNode != null) {
            parentId = parentNode.id;
        } else {
            parentId = -1;
        }

        RawMessage.append(messageStorage, nodeId, left, top, right, bottom, parentId);
        this.invalidated = true;
    }

    public final void removeNode(EmailFieldInput node) {
        int key = node.id & 0x3FF_FFFF;
        RawMessage messageStorage = this.nodeStorage;
        long[] data = (long[]) messageStorage.items;
        int count = messageStorage.count;

        for (int i = 0; i < data.length - 2 && i < count; i += 3) {
            long meta = data[i + 2];
            int entryKey = (int) meta & 0x3FF_FFFF;
            if (entryKey == key) {
                // Marks the entry as removed; it is dropped on the next compaction.
                data[i] = -1L;
                data[i + 1] = -1L;
                data[i + 2] = 0x1FFF_FFFF_FFFF_FFFFL;
                break;
            }
        }
        this.invalidated = true;
        this.needsReorder = true;
    }
}
