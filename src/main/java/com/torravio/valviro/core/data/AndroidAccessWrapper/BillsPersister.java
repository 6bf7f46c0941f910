/*
 * Declares loading and saving a list of bills; saving returns a Long.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import com.torravio.valviro.core.data.EuroVIPSData;

import java.util.List;

public interface BillsPersister {

    List<EuroVIPSData> loadEuroVIPSBills();

    Long saveEuroVIPSBills(List<EuroVIPSData> bills);

}
