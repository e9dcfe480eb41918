/*
 * One equation of a linear system, read as pivot = constant + the sum of coefficient × variable,
 * which is how toString prints it. The coefficients live in a RowVariables store, which the Cache
 * constructor makes a LinkedVariables. The createRow methods fill a row, and setPivot solves it
 * for a chosen variable. substituteVariable and updateFromRow fold known values or other rows into
 * the constant and terms, and a reduction that empties the terms marks the row isSimple and sets
 * the system's a flag.
 */
package solver;

import java.util.ArrayList;

public class LinearRow implements LinearSystem.Row {
    /**
     * Only the Cache constructor sets this; the no-argument constructor leaves it null, so it must
     * be assigned before any other method runs.
     */
    public RowVariables rowVariables;
    /**
     * The pivot is the row's left-hand side; it stays null until setPivot, and toString then
     * prints it as 0.
     */
    public SolverVariable variable = null;
    public float constant = 0.0f;
    public final ArrayList<SolverVariable> variableList = new ArrayList<>();
    public boolean isSimple = false;

    public interface RowVariables {
        void addVariable(SolverVariable solverVariable, float f, boolean z);

        void clear();

        void divideAll(float f);

        int getCount();

        float getValueAt(int i);

        float getValueOf(SolverVariable solverVariable);

        SolverVariable getVariableAt(int i);

        float getVariableValueFor(LinearRow linearRow, boolean z);

        boolean hasVariable(SolverVariable solverVariable);

        void invertSigns();

        void putVariable(SolverVariable solverVariable, float f);

        float removeVariable(SolverVariable solverVariable, boolean z);
    }

    public LinearRow() {
    }

    @Override // solver.LinearSystem.Row
    public SolverVariable a(boolean[] zArr) {
        return getPivotCandidate(zArr, null);
    }

    public final void addSingleError(LinearSystem linearSystem, int i) {
        this.rowVariables.putVariable(linearSystem.j(i), 1.0f);
        this.rowVariables.putVariable(linearSystem.j(i), -1.0f);
    }

    /**
     * Builds -v1 + v2 + v3 with constant |i|. A negative i flips all three signs so the constant
     * stays positive: i = -5 gives constant 5 and v1 - v2 - v3. With i = 0 the constant is left as
     * it was and no sign is flipped.
     */
    public final void createRowGreaterThan(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        boolean z;
        int i2;
        if (i != 0) {
            if (i < 0) {
                z = true;
                i2 = i * (-1);
            } else {
                z = false;
                i2 = i;
            }
            this.constant = i2;
        } else {
            z = false;
        }
        if (!z) {
            this.rowVariables.putVariable(solverVariable, -1.0f);
            this.rowVariables.putVariable(solverVariable2, 1.0f);
            this.rowVariables.putVariable(solverVariable3, 1.0f);
        } else {
            this.rowVariables.putVariable(solverVariable, 1.0f);
            this.rowVariables.putVariable(solverVariable2, -1.0f);
            this.rowVariables.putVariable(solverVariable3, -1.0f);
        }
    }

    /**
     * Same as createRowGreaterThan, except that v3 takes v1's sign: i = 3 gives constant 3 and -v1
     * + v2 - v3, and i = -3 gives constant 3 and v1 - v2 + v3.
     */
    public final void createRowLowerThan(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        boolean z;
        int i2;
        if (i != 0) {
            if (i < 0) {
                z = true;
                i2 = i * (-1);
            } else {
                z = false;
                i2 = i;
            }
            this.constant = i2;
        } else {
            z = false;
        }
        if (!z) {
            this.rowVariables.putVariable(solverVariable, -1.0f);
            this.rowVariables.putVariable(solverVariable2, 1.0f);
            this.rowVariables.putVariable(solverVariable3, -1.0f);
        } else {
            this.rowVariables.putVariable(solverVariable, 1.0f);
            this.rowVariables.putVariable(solverVariable2, -1.0f);
            this.rowVariables.putVariable(solverVariable3, 1.0f);
        }
    }

    public boolean isEmpty() {
        return this.variable == null && this.constant == 0.0f && this.rowVariables.getCount() == 0;
    }

    // Picks the variable with the most negative coefficient among those of type 3 or 4.
    public final SolverVariable getPivotCandidate(boolean[] zArr, SolverVariable solverVariable) {
        SolverVariable solverVariable2 = null;
        float f = 0.0f;
        int currentSize = this.rowVariables.getCount();
        for (int i4 = 0; i4 < currentSize; i4++) {
            float valueAt = this.rowVariables.getValueAt(i4);
            if (valueAt < 0.0f) {
                SolverVariable variableAt = this.rowVariables.getVariableAt(i4);
                // Skips variables flagged in zArr at their x index, and the one passed in. With no
                // eligible negative coefficient the result is null. For example, -1 (E 3), -4 (E
                // 4) and -6 (E 1) yield the -4 variable.
                if ((zArr == null || !zArr[variableAt.x]) && variableAt != solverVariable) {
                    int i2 = variableAt.E;
                    if ((i2 == 3 || i2 == 4) && valueAt < f) {
                        solverVariable2 = variableAt;
                        f = valueAt;
                    }
                }
            }
        }
        return solverVariable2;
    }

    public final void setPivot(SolverVariable solverVariable) {
        // An old pivot goes back into the terms with coefficient -1, which keeps the equation true
        // once it is on the right side; its y is reset to -1.
        if (this.variable != null) {
            this.rowVariables.putVariable(this.variable, -1.0f);
            this.variable.y = -1;
            this.variable = null;
        }
        // The new pivot's term is removed and the row is divided by its negated coefficient, which
        // solves for it. A coefficient of -2 halves the constant and every term, and -1 needs no
        // division.
        float removeVariable = this.rowVariables.removeVariable(solverVariable, true) * (-1.0f);
        this.variable = solverVariable;
        if (removeVariable != 1.0f) {
            this.constant /= removeVariable;
            this.rowVariables.divideAll(removeVariable);
        }
    }

    public final void substituteVariable(LinearSystem linearSystem, SolverVariable solverVariable, boolean z) {
        // A variable with B set is replaced by its A value: coefficient 3 and A = 4 add 12 to the
        // constant and drop the term. A variable that is not in the row contributes 0.
        if (solverVariable != null && solverVariable.B) {
            float valueOf = this.rowVariables.getValueOf(solverVariable);
            this.constant += solverVariable.A * valueOf;
            this.rowVariables.removeVariable(solverVariable, z);
            if (z) {
                solverVariable.l(this);
            }
            // The row is now only its constant, so it is marked isSimple and the system's a flag
            // is set.
            if (this.rowVariables.getCount() == 0) {
                this.isSimple = true;
                linearSystem.a = true;
            }
        }
    }

    /**
     * Substitutes linearRow's definition of its pivot. That pivot's term here is swapped for
     * linearRow's terms scaled by its coefficient, and the same coefficient scales linearRow's
     * constant into this one. For example, 3w here with w = 2 + x gives 3x and adds 6.
     */
    public void updateFromRow(LinearSystem linearSystem, LinearRow linearRow, boolean z) {
        float variableValueFor = this.rowVariables.getVariableValueFor(linearRow, z);
        this.constant += variableValueFor * linearRow.constant;
        if (z) {
            linearRow.variable.l(this);
        }
        if (this.variable != null && this.rowVariables.getCount() == 0) {
            this.isSimple = true;
            linearSystem.a = true;
        }
    }

    /**
     * Prints pivot = constant followed by signed terms, e.g. v = 5.0 + x - 2.0 y. Zero
     * coefficients are skipped, and a coefficient of ±1 prints only its sign.
     */
    public String toString() {
        String str;
        String str2;
        boolean z;
        if (this.variable == null) {
            str = "0";
        } else {
            str = "" + this.variable;
        }
        String str3 = str + " = ";
        if (this.constant != 0.0f) {
            str2 = str3 + this.constant;
            z = true;
        } else {
            str2 = str3;
            z = false;
        }
        int currentSize = this.rowVariables.getCount();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable variableAt = this.rowVariables.getVariableAt(i);
            if (variableAt != null) {
                float valueAt = this.rowVariables.getValueAt(i);
                if (valueAt != 0.0f) {
                    String solverVariable = variableAt.toString();
                    if (!z) {
                        // The first printed item gets a bare "- " with no leading space, as in v =
                        // - 2.0 y.
                        if (valueAt < 0.0f) {
                            str2 = str2 + "- ";
                            valueAt *= -1.0f;
                            z = true;
                        } else {
                            z = true;
                        }
                    } else if (valueAt > 0.0f) {
                        str2 = str2 + " + ";
                    } else {
                        str2 = str2 + " - ";
                        valueAt *= -1.0f;
                    }
                    if (valueAt == 1.0f) {
                        str2 = str2 + solverVariable;
                    } else {
                        str2 = str2 + valueAt + " " + solverVariable;
                    }
                }
            }
        }
        return !z ? str2 + "0.0" : str2;
    }

    public LinearRow(Cache cache) {
        this.rowVariables = new LinkedVariables(this, cache);
    }
}
