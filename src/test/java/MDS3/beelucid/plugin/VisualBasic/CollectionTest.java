/*
 * Checks that collections return the very objects stored and that typed collections mix zero-based
 * writes, one-based reads and keys as expected.
 */
package MDS3.beelucid.plugin.VisualBasic;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import HOSPICE.clsHOSPICESpecISC;

public class CollectionTest {

    @Test
    public void itemsReadBackAsStoredValues() {
        Collection dates = new Collection();
        dates.Add("10/01/2020");
        // assertSame proves the stored string itself comes back, not a copy or wrapper.
        assertSame("10/01/2020", dates.get_Item(0));

        CollectionOfclsHOSPICESpecISC iscs = new CollectionOfclsHOSPICESpecISC();
        clsHOSPICESpecISC first = new clsHOSPICESpecISC(), second = new clsHOSPICESpecISC();
        iscs.set_Item("NC", first);
        // Overwrites the keyed item at zero-based index 0, so one-based index 1 now returns second
        // and the key NC finds nothing.
        iscs.set_Item(0, second);
        assertSame(second, iscs.get_Item(1));
        assertNull(iscs.get_Item("NC"));
    }
}
