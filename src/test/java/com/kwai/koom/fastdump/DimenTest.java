/*
 * Checks that a generated dimension resource constant holds a fixed integer.
 */
package com.kwai.koom.fastdump;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DimenTest {
    @Test
    public void valuesReadAsWritten() {
        assertEquals(2131165185, R$dimen.abc_action_bar_content_inset_material);
    }
}
