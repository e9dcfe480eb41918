/*
 * Stores one row's nonzero coefficients as a singly linked list threaded through three parallel
 * arrays, starting at 8 slots and doubling when no slot is free. Each entry stores the variable's
 * x as its id, and the cache's c array maps ids back to variables on reads. Freed slots are marked
 * -1 so later inserts can reuse them. Insertion increments the variable's H and calls h with the
 * owning row; removal decrements H and calls l with it when asked to.
 */
package solver;

import java.util.Arrays;

// Entries form a linked list over parallel arrays, kept in ascending variable id order.
public final class LinkedVariables implements LinearRow.RowVariables {
    public final Cache cache;
    /**
     * Holds the slot of each entry's successor, with -1 ending the list.
     */
    public int[] nextIds;
    public final LinearRow owner;
    /**
     * While full is false, this is the highest slot handed out so far. Once full, it is the slot
     * to try first, set to the last freed slot.
     */
    public int tail = -1;
    /**
     * Set once the last array slot has been handed out; new entries then look for freed slots
     * instead of using tail + 1.
     */
    public boolean full = false;
    /**
     * Holds the id stored in each slot, with -1 marking a slot freed by removeVariable. Unused
     * slots start at 0, so allocation follows tail and only scans for -1 once tail + 1 runs past
     * the end.
     */
    public int[] variableIds = new int[8];
    public int head = -1;
    public float[] values = new float[8];
    /**
     * Holds the number of linked entries; every walk stops after size steps, even if the links are
     * stale.
     */
    public int size = 0;
    /**
     * Holds the length to grow to, doubling on each growth: 8, 16, 32.
     */
    public int maxSize = 8;

    public LinkedVariables(LinearRow linearRow, Cache cache) {
        this.nextIds = new int[8];
        this.owner = linearRow;
        this.cache = cache;
    }

    @Override // solver.LinearRow.RowVariables
    public float getVariableValueFor(LinearRow linearRow, boolean z) {
        // If linearRow's pivot is absent, its value is 0, and addVariable then ignores every
        // scaled term, so this row is left unchanged.
        float valueOf = getValueOf(linearRow.variable);
        removeVariable(linearRow.variable, z);
        LinearRow.RowVariables rowVariables = linearRow.rowVariables;
        int currentSize = rowVariables.getCount();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable variableAt = rowVariables.getVariableAt(i);
            addVariable(variableAt, rowVariables.getValueOf(variableAt) * valueOf, z);
        }
        return valueOf;
    }

    @Override // solver.LinearRow.RowVariables
    public final int getCount() {
        return this.size;
    }

    @Override // solver.LinearRow.RowVariables
    public final boolean hasVariable(SolverVariable solverVariable) {
        if (this.head == -1) {
            return false;
        }
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            if (this.variableIds[i2] == solverVariable.x) {
                return true;
            }
            i3++;
            i2 = this.nextIds[i2];
        }
        return false;
    }

    @Override // solver.LinearRow.RowVariables
    public final void clear() {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            // Each listed variable is fetched through the cache and given l with the owner, and
            // null lookups are skipped. Only the bookkeeping is reset, not the arrays, so the next
            // insert starts again at slot 0.
            SolverVariable solverVariable = this.cache.c[this.variableIds[i2]];
            if (solverVariable != null) {
                solverVariable.l(this.owner);
            }
            i3++;
            i2 = this.nextIds[i2];
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override // solver.LinearRow.RowVariables
    public final SolverVariable getVariableAt(int i) {
        // Position i counts steps from head, so each call costs O(i) and a loop over all positions
        // is quadratic; an out-of-range i gives null.
        int i3 = this.head;
        int i4 = 0;
        while (i3 != -1 && i4 < this.size) {
            if (i4 == i) {
                return this.cache.c[this.variableIds[i3]];
            }
            i4++;
            i3 = this.nextIds[i3];
        }
        return null;
    }

    @Override // solver.LinearRow.RowVariables
    public final void invertSigns() {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            float[] fArr = this.values;
            fArr[i2] = fArr[i2] * -1.0f;
            i3++;
            i2 = this.nextIds[i2];
        }
    }

    @Override // solver.LinearRow.RowVariables
    public final float getValueAt(int i) {
        // Walks like getVariableAt; an out-of-range position gives 0.0.
        int i3 = this.head;
        int i4 = 0;
        while (i3 != -1 && i4 < this.size) {
            if (i4 == i) {
                return this.values[i3];
            }
            i4++;
            i3 = this.nextIds[i3];
        }
        return 0.0f;
    }

    @Override // solver.LinearRow.RowVariables
    public final float removeVariable(SolverVariable solverVariable, boolean z) {
        // Returns the removed coefficient, or 0 when the list is empty or the variable is absent.
        // The slot's id becomes -1, and when full, tail points at the slot so the next insert
        // reuses it.
        int i2 = this.head;
        if (i2 == -1) {
            return 0.0f;
        }
        // This trails one node behind the walk so the predecessor can be relinked past the removed
        // entry.
        int i3 = -1;
        int i4 = 0;
        while (i2 != -1 && i4 < this.size) {
            if (this.variableIds[i2] == solverVariable.x) {
                if (i2 == this.head) {
                    this.head = this.nextIds[i2];
                } else {
                    int[] iArr = this.nextIds;
                    iArr[i3] = iArr[i2];
                }
                if (z) {
                    solverVariable.l(this.owner);
                }
                solverVariable.H--;
                this.size--;
                this.variableIds[i2] = -1;
                if (this.full) {
                    this.tail = i2;
                }
                return this.values[i2];
            }
            int i5 = i2;
            i2 = this.nextIds[i2];
            i4++;
            i3 = i5;
        }
        return 0.0f;
    }

    /**
     * Adds f to the variable's coefficient, treating anything within ±0.001 of zero as zero. A
     * tiny f is ignored, and a sum that lands near zero unlinks the entry: for example, 0.5 +
     * (-0.4995) = 0.0005 snaps to 0.
     */
    @Override // solver.LinearRow.RowVariables
    public final void addVariable(SolverVariable solverVariable, float f, boolean z) {
        if (f > -0.001f && f < 0.001f) {
            return;
        }
        // An empty list always restarts at slot 0.
        if (this.head == -1) {
            this.head = 0;
            this.values[this.head] = f;
            this.variableIds[this.head] = solverVariable.x;
            this.nextIds[this.head] = -1;
            solverVariable.H++;
            solverVariable.h(this.owner);
            this.size++;
            if (this.full) {
                return;
            }
            this.tail++;
            if (this.tail >= this.variableIds.length) {
                this.full = true;
                this.tail = this.variableIds.length - 1;
                return;
            }
            return;
        }
        int i = this.head;
        int i2 = 0;
        int i3 = -1;
        while (i != -1 && i2 < this.size) {
            if (this.variableIds[i] == solverVariable.x) {
                float[] fArr = this.values;
                float f2 = fArr[i] + f;
                if (f2 > -0.001f && f2 < 0.001f) {
                    f2 = 0.0f;
                }
                fArr[i] = f2;
                if (this.values[i] == 0.0f) {
                    if (i == this.head) {
                        this.head = this.nextIds[i];
                    } else {
                        int[] iArr = this.nextIds;
                        iArr[i3] = iArr[i];
                    }
                    if (z) {
                        solverVariable.l(this.owner);
                    }
                    if (this.full) {
                        this.tail = i;
                    }
                    solverVariable.H--;
                    this.size--;
                    return;
                }
                return;
            }
            // Because ids are kept in order, the last node with a smaller id is the predecessor to
            // link after; -1 means the new node becomes the head.
            if (this.variableIds[i] < solverVariable.x) {
                i3 = i;
            }
            i = this.nextIds[i];
            i2++;
        }
        // Slot choice starts at tail + 1 while not full. When full, it uses tail itself if that
        // slot was freed, and otherwise marks the end of the arrays.
        int i4 = this.tail + 1;
        if (this.full) {
            if (this.variableIds[this.tail] != -1) {
                i4 = this.variableIds.length;
            } else {
                i4 = this.tail;
            }
        }
        // When that index is past the end but fewer entries than slots exist, the first slot with
        // id -1 is taken instead.
        if (i4 >= this.variableIds.length && this.size < this.variableIds.length) {
            int i5 = 0;
            while (true) {
                if (i5 >= this.variableIds.length) {
                    break;
                }
                if (this.variableIds[i5] != -1) {
                    i5++;
                } else {
                    i4 = i5;
                    break;
                }
            }
        }
        // No free slot exists, so the arrays double and the first new slot is used. With all 8
        // slots in use, the entry lands in slot 8 of 16 and tail becomes 8.
        if (i4 >= this.variableIds.length) {
            i4 = this.variableIds.length;
            this.maxSize *= 2;
            this.full = false;
            this.tail = i4 - 1;
            this.values = Arrays.copyOf(this.values, this.maxSize);
            this.variableIds = Arrays.copyOf(this.variableIds, this.maxSize);
            this.nextIds = Arrays.copyOf(this.nextIds, this.maxSize);
        }
        this.variableIds[i4] = solverVariable.x;
        this.values[i4] = f;
        // Splices the new slot in after its predecessor, or in front of head when there is none.
        if (i3 != -1) {
            int[] iArr2 = this.nextIds;
            iArr2[i4] = iArr2[i3];
            this.nextIds[i3] = i4;
        } else {
            this.nextIds[i4] = this.head;
            this.head = i4;
        }
        solverVariable.H++;
        solverVariable.h(this.owner);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    @Override // solver.LinearRow.RowVariables
    public final float getValueOf(SolverVariable solverVariable) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            if (this.variableIds[i2] == solverVariable.x) {
                return this.values[i2];
            }
            i3++;
            i2 = this.nextIds[i2];
        }
        return 0.0f;
    }

    @Override // solver.LinearRow.RowVariables
    public final void putVariable(SolverVariable solverVariable, float f) {
        // Sets rather than adds: 0 removes the entry, calling l with the owner, and an existing
        // entry is overwritten. Values near zero are not snapped here as they are in addVariable.
        if (f == 0.0f) {
            removeVariable(solverVariable, true);
            return;
        }
        if (this.head != -1) {
            int i = this.head;
            int i2 = 0;
            int i3 = -1;
            while (i != -1 && i2 < this.size) {
                if (this.variableIds[i] == solverVariable.x) {
                    this.values[i] = f;
                    return;
                }
                if (this.variableIds[i] < solverVariable.x) {
                    i3 = i;
                }
                i = this.nextIds[i];
                i2++;
            }
            // Slot choice, growth and linking follow the same steps as in addVariable.
            int i4 = this.tail + 1;
            if (this.full) {
                if (this.variableIds[this.tail] != -1) {
                    i4 = this.variableIds.length;
                } else {
                    i4 = this.tail;
                }
            }
            if (i4 >= this.variableIds.length && this.size < this.variableIds.length) {
                int i5 = 0;
                while (true) {
                    if (i5 >= this.variableIds.length) {
                        break;
                    }
                    if (this.variableIds[i5] != -1) {
                        i5++;
                    } else {
                        i4 = i5;
                        break;
                    }
                }
            }
            if (i4 >= this.variableIds.length) {
                i4 = this.variableIds.length;
                this.maxSize *= 2;
                this.full = false;
                this.tail = i4 - 1;
                this.values = Arrays.copyOf(this.values, this.maxSize);
                this.variableIds = Arrays.copyOf(this.variableIds, this.maxSize);
                this.nextIds = Arrays.copyOf(this.nextIds, this.maxSize);
            }
            this.variableIds[i4] = solverVariable.x;
            this.values[i4] = f;
            if (i3 != -1) {
                int[] iArr = this.nextIds;
                iArr[i4] = iArr[i3];
                this.nextIds[i3] = i4;
            } else {
                this.nextIds[i4] = this.head;
                this.head = i4;
            }
            solverVariable.H++;
            solverVariable.h(this.owner);
            this.size++;
            if (!this.full) {
                this.tail++;
            }
            // Also marks the store full when every array slot is occupied.
            if (this.size >= this.variableIds.length) {
                this.full = true;
            }
            if (this.tail >= this.variableIds.length) {
                this.full = true;
                this.tail = this.variableIds.length - 1;
                return;
            }
            return;
        }
        this.head = 0;
        this.values[this.head] = f;
        this.variableIds[this.head] = solverVariable.x;
        this.nextIds[this.head] = -1;
        solverVariable.H++;
        solverVariable.h(this.owner);
        this.size++;
        if (this.full) {
            return;
        }
        this.tail++;
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    @Override // solver.LinearRow.RowVariables
    public final void divideAll(float f) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            float[] fArr = this.values;
            fArr[i2] = fArr[i2] / f;
            i3++;
            i2 = this.nextIds[i2];
        }
    }

    @Override
    public final String toString() {
        // Lists entries in list order as " -> value : variable"; an empty list gives an empty
        // string.
        int i = this.head;
        String str = "";
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            str = (str + " -> ") + this.values[i] + " : " + this.cache.c[this.variableIds[i]];
            i2++;
            i = this.nextIds[i];
        }
        return str;
    }
}
