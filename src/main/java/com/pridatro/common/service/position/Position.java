/*
 * Extends a platform Location with optional acceleration and rotation arrays and a server-adjusted
 * time. It classifies its source as a numeric code, with mock detection taking priority over the
 * provider name. equals compares coordinates, altitude, accuracy, speed, bearing, provider, time
 * and both arrays, and hashCode covers the same fields, so two positions match only when all of
 * these agree.
 */
package com.pridatro.common.service.position;

import android.annotation.TargetApi;
import android.app.Application;
import android.location.Location;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.systemtime.SystemTime;

import java.util.Arrays;

public class Position extends Location {
   @Nullable
   float[] accelerationData;
   @Nullable
   float[] rotationData;

   public Position(@NonNull Location location) {
      // Copies the fields of the given location; the extra arrays start null.
      super(location);
   }

   /**
    * Every read of the time, including those in equals, hashCode and toString, goes through
    * SystemTime.toServerTime rather than the raw fix time.
    */
   @Override
   public long getTime() {
      return SystemTime.toServerTime(super.getTime());
   }

   @Nullable
   public final float[] getAccelerationData() {
      return this.accelerationData;
   }

   @Nullable
   public final float[] getRotationData() {
      return this.rotationData;
   }

   public final boolean isMockLocation(@NonNull Application application) {
      return this.getSourceType(application) == 4;
   }

   // 4 = mock, 1 = gps, 2 = network, 3 = passive, 5 = fused, 0 = unknown
   @TargetApi(Build.VERSION_CODES.M)
   public final int getSourceType(@NonNull Application application) {
      int sourceType;
      // Mock wins if PositionUtils.isMockLocationEnabled reports true or, on API 23 and above, the
      // fix itself is flagged as coming from a mock provider; && binds before ||, so the version
      // check guards only isFromMockProvider.
      boolean isMock = PositionUtils.isMockLocationEnabled(application)
              || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
              && super.isFromMockProvider();

      if (isMock) {
         sourceType = 4;
      } else {
         String provider = super.getProvider();
         // A switch on a null String throws NullPointerException, so a missing provider is
         // replaced and falls through to the default code 0.
         if(provider == null) {
            provider = "";
         }

         switch(provider) {
         case "gps":
            sourceType = 1;
            break;
         case "network":
            sourceType = 2;
            break;
         case "passive":
            sourceType = 3;
            break;
         case "fused":
            sourceType = 5;
            break;
         default:
            sourceType = 0;
            break;
         }
      }

      return sourceType;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         Position position = (Position)o;
         // Coordinates and altitude use Double.compare, so NaN equals NaN but 0.0 differs from
         // -0.0; accuracy, speed and bearing use ==, where the reverse holds.
         if(Double.compare(position.getLatitude(), super.getLatitude()) == 0 && Double.compare(position.getLongitude(), super.getLongitude()) == 0 && this.getTime() == position.getTime()) {
            label67: {
               // Providers match when both are null or when they are equal as strings.
               if(super.getProvider() != null) {
                  if(super.getProvider().equals(position.getProvider())) {
                     break label67;
                  }
               } else if(position.getProvider() == null) {
                  break label67;
               }

               return false;
            }

            if(super.getAccuracy() == position.getAccuracy() && super.getSpeed() == position.getSpeed() && super.getBearing() == position.getBearing() && Double.compare(position.getAltitude(), super.getAltitude()) == 0) {
               // Arrays.equals treats two null arrays as equal and otherwise compares element by
               // element.
               return Arrays.equals(this.accelerationData, position.accelerationData) && Arrays.equals(this.rotationData, position.rotationData);
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = Arrays.hashCode(this.accelerationData);
      result = 31 * result + Arrays.hashCode(this.rotationData);
      result = 31 * result + (int)(this.getTime() ^ this.getTime() >>> 32);
      result = 31 * result + (super.getProvider() != null?super.getProvider().hashCode():0);
      // Each field is folded in with the 31-multiplier pattern; a zero value contributes 0, and
      // since -0.0 != 0.0 is false, -0.0 contributes 0 too.
      long temp = super.getLatitude() != 0.0D?Double.doubleToLongBits(super.getLatitude()):0L;
      result = 31 * result + (int)(temp ^ temp >>> 32);
      temp = super.getLongitude() != 0.0D?Double.doubleToLongBits(super.getLongitude()):0L;
      result = 31 * result + (int)(temp ^ temp >>> 32);
      temp = super.getAccuracy() != 0.0F?(long)Float.floatToIntBits(super.getAccuracy()):0L;
      result = 31 * result + (int)(temp ^ temp >>> 32);
      temp = super.getSpeed() != 0.0F?(long)Float.floatToIntBits(super.getSpeed()):0L;
      result = 31 * result + (int)(temp ^ temp >>> 32);
      temp = super.getBearing() != 0.0F?(long)Float.floatToIntBits(super.getBearing()):0L;
      result = 31 * result + (int)(temp ^ temp >>> 32);
      temp = super.getAltitude() != 0.0D?Double.doubleToLongBits(super.getAltitude()):0L;
      result = 31 * result + (int)(temp ^ temp >>> 32);
      return result;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("Position{");
      sb.append("time=").append(this.getTime());
      sb.append(", provider='").append(this.getProvider()).append('\'');
      sb.append(", latitude=").append(this.getLatitude());
      sb.append(", longitude=").append(this.getLongitude());
      sb.append(", accuracy=").append(this.getAccuracy());
      sb.append(", speed=").append(this.getSpeed());
      sb.append(", bearing=").append(this.getBearing());
      sb.append(", altitude=").append(this.getAltitude());
      sb.append(", accelerationData=").append(this.accelerationData == null?"null":Arrays.toString(this.accelerationData));
      sb.append(", rotationData=").append(this.rotationData == null?"null":Arrays.toString(this.rotationData));
      sb.append('}');
      return sb.toString();
   }
}
