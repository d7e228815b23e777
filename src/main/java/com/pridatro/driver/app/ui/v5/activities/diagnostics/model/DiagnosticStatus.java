/*
 * Immutable result of one diagnostics check. defaultStatuses builds one failing entry per check
 * type as the starting state.
 */
package com.pridatro.driver.app.ui.v5.activities.diagnostics.model;

import java.util.ArrayList;
import java.util.List;

/** One diagnostics row: the check's type, whether it passed, and whether it is listed when it passes. */
public class DiagnosticStatus {
    public final DiagnosticTypes type;
    public final boolean passed;
    public final boolean alwaysShown;

    public DiagnosticStatus(DiagnosticTypes type, boolean passed) {
        // Rows built with this public constructor are always listed; only the package-private
        // constructor can hide a passing row.
        this(type, passed, true);
    }

    DiagnosticStatus(DiagnosticTypes type, boolean passed, boolean alwaysShown) {
        this.type = type;
        this.passed = passed;
        this.alwaysShown = alwaysShown;
    }

    /** The checks of a first run in their order; airplane and developer mode are listed only when they fail. */
    public static List<DiagnosticStatus> defaultStatuses() {
        List<DiagnosticStatus> list = new ArrayList<>();
        // Follows the enum's declaration order, so reordering DiagnosticTypes reorders the list. A
        // new type is added automatically as failing and shown.
        for (DiagnosticTypes type : DiagnosticTypes.values()) {
            list.add(new DiagnosticStatus(type, false,
                    type != DiagnosticTypes.AIRPLANE_MODE && type != DiagnosticTypes.DEVELOPER_MODE));
        }
        return list;
    }
}
