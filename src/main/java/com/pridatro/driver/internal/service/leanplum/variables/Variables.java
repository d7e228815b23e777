/*
 * Holds the remotely tuned flags and texts that the app reads from Leanplum; the constructor hands
 * the object to Leanplum's Parser, which links each annotated field to the variable named in its
 * annotation.
 */
package com.pridatro.driver.internal.service.leanplum.variables;

import com.leanplum.annotations.Parser;
import com.leanplum.annotations.Variable;

/**
 * Leanplum variables; the values here are the defaults until Leanplum sends others.
 */
public class Variables {

    /**
     * The annotation name, not the field name, is the key Leanplum uses, so renaming only the
     * field keeps the same variable.
     */
    @Variable(name = "showInbox")
    public boolean showInbox = false;

    @Variable(name = "showJobHistoryTooltips")
    public boolean showJobHistoryTooltips = false;

    @Variable(name = "landOnWeeklyHistoryTab")
    public boolean landOnWeeklyHistoryTab = false;

    @Variable(name = "confirmationMessageOnPickup")
    public String confirmationMessageOnPickup = "";

    @Variable(name = "showInstructionOnDropoff")
    public boolean showInstructionOnDropoff = false;

    @Variable(name = "instructionMessageOnDropoff")
    public String instructionMessageOnDropoff = "";

    @Variable(name = "showCashlessInfo")
    public boolean showCashlessInfo = false;

    @Variable(name = "hideDropoffInfo")
    public boolean hideDropoffInfo = false;

    @Variable(name = "hideFare")
    public boolean hideFare = false;

    @Variable(name = "hidePromo")
    public boolean hidePromo = false;

    @Variable(name = "hidePaymentMethod")
    public boolean hidePaymentMethod = false;

    /**
     * Java runs the field initialisers before this body, so the defaults are already in place when
     * the parser reads them.
     */
    public Variables() {
        Parser.parseVariables(this);
    }
}
