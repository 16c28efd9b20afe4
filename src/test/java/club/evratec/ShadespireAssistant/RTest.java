/*
 * Robolectric tests check the generated R ids against the packaged resources: each id in five R
 * classes must resolve back to its own type and field name, the app label must read "Program", and
 * the AdsAttrs styleable must return adSize and adUnitId values.
 */
package club.evratec.ShadespireAssistant;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (var type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (var f : type.getFields()) {
                // Static fields are read with a null receiver; dots become underscores to match
                // field naming, as style Theme.App is field Theme_App.
                var name = app.getResources().getResourceName(f.getInt(null)).replace('.', '_');
                // The package prefix before the colon is dropped, leaving "type/entry".
                assertEquals(type.getSimpleName() + "/" + f.getName(), name.substring(name.indexOf(':') + 1));
            }
        }
        assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    @Test
    public void adsAttrsReadsAnAdViewsAttributes() {
        // The returned array is indexed by the AdsAttrs_ constants.
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
