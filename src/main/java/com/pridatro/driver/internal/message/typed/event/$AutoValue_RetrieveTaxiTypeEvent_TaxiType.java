package com.pridatro.driver.internal.message.typed.event;

 abstract class $AutoValue_RetrieveTaxiTypeEvent_TaxiType extends $$AutoValue_RetrieveTaxiTypeEvent_TaxiType {

  $AutoValue_RetrieveTaxiTypeEvent_TaxiType(
      int typeId,
      String type,
      String typeName,
      String vehicleDescription,
      boolean canBook,
      boolean onHold) {
    // Order must match the superclass constructor. The adjacent Strings would swap without a
    // compile error.
    super(typeId, type, typeName, vehicleDescription, canBook, onHold);
  }

}
