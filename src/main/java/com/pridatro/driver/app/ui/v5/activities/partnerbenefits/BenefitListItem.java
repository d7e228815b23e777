package com.pridatro.driver.app.ui.v5.activities.partnerbenefits;

/**
 * One row of the benefits catalogue: a single benefit or a category of benefits.
 */
public interface BenefitListItem {
}
