/*
 * Checks that InjectUtils.inject gives each object its own new presenter in annotated fields only.
 */
package com.tl.ggb.temp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import com.tl.ggb.temp.presenter.TOSearchPre;

import org.junit.Test;

/**
 * Every screen gets its presenter this way: InjectUtils fills the @BindPresenter fields.
 */
public class InjectUtilsTest {

    /**
     * Both fields share one type, so only the annotation can explain why one is filled.
     */
    static class Screen {
        @BindPresenter
        TOSearchPre searchPre;
        TOSearchPre notBound;
    }

    @Test
    public void fillsOnlyBindPresenterFieldsWithNewInstances() {
        Screen first = new Screen();
        Screen second = new Screen();
        InjectUtils.inject(first);
        InjectUtils.inject(second);
        assertNotNull(first.searchPre);
        // Separate targets must not share one presenter instance.
        assertNotSame(first.searchPre, second.searchPre);
        // Unannotated fields stay null.
        org.junit.Assert.assertNull(first.notBound);
    }
}
