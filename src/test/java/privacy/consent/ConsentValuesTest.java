/*
 * Checks the values ConsentState and CoppaStatus carry and the two ordinal-to-case tables
 * IdPolicyMapping keeps for its switches.
 */
package privacy.consent;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class ConsentValuesTest {
  @Test
  public void valuesAndSwitchTables() {
    assertEquals(List.of("unknown", "opted_in", "opted_out"), Arrays.stream(ConsentState.values()).map(ConsentState::getValue).toList());
    assertEquals(Arrays.asList(true, false, null), Arrays.stream(CoppaStatus.values()).map(CoppaStatus::getValue).toList());
    // By ordinal (ALLOW_ID, DISABLE_ID, then FALLBACK or LEGACY), case numbers from 1.
    assertArrayEquals(new int[] {3, 1, 2}, IdPolicyMapping.$EnumSwitchMapping$0);
    // Compared with the first table, the second swaps the cases of the first and third constants.
    assertArrayEquals(new int[] {2, 1, 3}, IdPolicyMapping.$EnumSwitchMapping$1);
  }
}
