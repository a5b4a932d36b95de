package com.talbevia.sadm.reports

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentCreateReportFormBinding
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.CustomClass
import com.talbevia.sadm.network.CustomClassCalles
import com.talbevia.sadm.network.CustomClassColony
import com.talbevia.sadm.network.CustomClassMpio
import com.talbevia.sadm.network.CustomClassNir
import com.talbevia.sadm.network.CustomClassSubMenu
import com.talbevia.sadm.network.MenuReporte
import com.talbevia.sadm.network.Municipios
import com.talbevia.sadm.network.SubMenuReportes
import pl.utkala.searchablespinner.SearchableSpinner

/**
 * Report form whose location pickers cascade from city to colony to street. Each Valid* flag
 * records whether its step holds a real choice rather than the placeholder.
 */
class CreateReportFormFragment : Fragment() {

    lateinit var binding: FragmentCreateReportFormBinding

    lateinit var itemsLayout: LinearLayout

    lateinit var ViewModel: CreateReportFormViewModel

    private lateinit var typeMenuReports: Array<MenuReporte>

    private lateinit var balancesSearchable: Array<Balances>


    private val VALIDATION_MSG_TRUE = ""
    private var ValidReportSubType = false
    private var ValidCity = false
    private var ValidColony = false
    private var ValidStreet = false


    private fun initializeUITypesMenuReport(params: Array<MenuReporte>) {
        val insertData = mutableListOf<CustomClass>()

        // Index 0 is a placeholder with id 0. Every listener here treats id 0 as "nothing chosen".
        insertData.add(CustomClass(0, "Seleccione una Opción", false, false, false, false, false, false, "None"))


        for (MenuReporte in params) {
            insertData.add(
                CustomClass(
                    MenuReporte.id_menu,
                    MenuReporte.desc_menu,
                    MenuReporte.direccion_apply,
                    MenuReporte.foto_apply,
                    MenuReporte.llamada_apply,
                    MenuReporte.mapa_apply,
                    MenuReporte.nis_apply,
                    MenuReporte.subMenu_apply,
                    MenuReporte.tipoOrden_apply
                )
            )
        }

        val menu = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, insertData
        )

        binding.inputTypeReport.setAdapter(menu)
    }

    private fun initializeUISubMenuReport(params: List<SubMenuReportes>) {

        val insertData = mutableListOf<CustomClassSubMenu>()

        insertData.add(CustomClassSubMenu(0, "Seleccione una Opción", 0, "None"))


        for (SubMenuReportes in params) {
            insertData.add(
                CustomClassSubMenu(
                    SubMenuReportes.id_SubMenu,
                    SubMenuReportes.desc_SubMenu,
                    SubMenuReportes.id_menu,
                    SubMenuReportes.tipoOrden_SubMenu
                )
            )
        }

        val submenu = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, insertData
        )

        binding.inputSubtypeReport.setAdapter(submenu)

        // The subtype list has just been replaced, so the stored subtype is reset to the
        // placeholder id.
        ViewModel.id_sub_menu.value = 0
    }


    private fun initializeUINirSpinner(
        layout: LinearLayout,
        balances: Array<Balances>
    ) {

        val insertData = mutableListOf<CustomClassNir>()

        insertData.add(CustomClassNir("0","Seleccione una Opción","None","None","None","None","None"))

        var streetClean: String?
        var tipoNis: String?
        var colAttr: String?
        var cityAttr: String?

        for (NIR in balances) {

            // The street field holds three parts separated by "|"
            var address = NIR.street?.split("|")

            // Every street must split into at least three parts. get throws
            // IndexOutOfBoundsException otherwise.
            tipoNis = address?.get(0)
            cityAttr = address?.get(1)
            colAttr = address?.get(2)

            // Digits of the first part, and that part with its digits replaced by a space
            streetClean = tipoNis?.filter { it.isDigit() }
            var streetName: String? = null
            if (streetClean != null && tipoNis != null) {
                streetName = tipoNis.replace(streetClean, " ")
            }
            val label = cityAttr + " " + tipoNis

            // nir and all three street parts must be present. Each !! throws NullPointerException
            // on null.
            insertData.add(
                CustomClassNir(
                    NIR.nir!!,
                    label,
                    NIR.nir,
                    colAttr!!,
                    cityAttr!!,
                    streetName!!,
                    streetClean!!
                )
            )
        }

        val menu = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            insertData
        )

        layout.findViewById<SearchableSpinner>(R.id.input_nir_asociado).adapter =
            menu
    }


    internal fun initializeUIMunicipios(layout: LinearLayout, muni: Array<Municipios>) {
        val insertData = mutableListOf<CustomClassMpio>()

        insertData.add(CustomClassMpio(0, "Seleccione una Opción"))


        for (MUNIP in muni) {
            insertData.add(CustomClassMpio(MUNIP.COD_DEPTO, MUNIP.NOM_DEPTO))
        }

        val menu = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            insertData
        )

        layout.findViewById<SearchableSpinner>(R.id.input_city).setAdapter(menu)




        itemsLayout.findViewById<SearchableSpinner>(R.id.input_city).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    val mpio =
                        itemsLayout.findViewById<SearchableSpinner>(R.id.input_city).selectedItem as CustomClassMpio


                    // The placeholder only clears ValidCity. The stored city and the alert text
                    // are left unchanged.
                    if (mpio.id != 0) {

                        itemsLayout.findViewById<SearchableSpinner>(R.id.input_col)
                            .setBackgroundResource(R.drawable.edittext)
                        // The colony listener reads ViewModel.city with !!, so city has to be set
                        // here before any colony can be chosen.
                        ViewModel.getColonias(
                            mpio.id
                        )
                        ViewModel.city.value = mpio.id
                        ViewModel.cityName.value = mpio.name
                        ValidCity = true
                        itemsLayout.findViewById<TextView>(R.id.alertValidCity).text =
                            VALIDATION_MSG_TRUE
                    } else {
                        ValidCity = false
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }


    private fun initializeUIColonys() {


        val insertData = mutableListOf<CustomClassColony>()

        insertData.add(CustomClassColony(0, "Seleccione una Opción"))


        // arrayColony must already be loaded. The !! throws if it is still null.
        for (COLONY in ViewModel.arrayColony.value!!) {
            insertData.add(CustomClassColony(COLONY.COD_DEPTO, COLONY.NOM_DEPTO))
        }

        val menu = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, insertData
        )
        itemsLayout.findViewById<SearchableSpinner>(R.id.input_col).setAdapter(menu)


        itemsLayout.findViewById<SearchableSpinner>(R.id.input_col).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    val colony =
                        itemsLayout.findViewById<SearchableSpinner>(R.id.input_col).selectedItem as CustomClassColony
                    // CompleteForm runs before ValidColony is updated below, so it sees the flag
                    // from the previous selection.
                    CompleteForm()

                    if (colony.id != 0) {
                        itemsLayout.findViewById<SearchableSpinner>(R.id.input_street)
                            .setBackgroundResource(R.drawable.edittext)

                        // Streets are requested by both colony and city, which is why a city must
                        // already be stored.
                        ViewModel.getCalles(
                            colony.id,
                            ViewModel.city.value!!.toInt()
                        )


                        ViewModel.col.value = colony.id
                        ViewModel.colonyName.value = colony.name
                        ValidColony = true
                        itemsLayout.findViewById<TextView>(R.id.alertValidCol).text =
                            VALIDATION_MSG_TRUE
                    } else {
                        ValidColony = false
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }


    private fun initializeUICalles() {

        val insertData = mutableListOf<CustomClassCalles>()

        insertData.add(CustomClassCalles(0, "Seleccione una Opción"))

        for (calle in ViewModel.arrayCalle.value!!) {
            insertData.add(CustomClassCalles(calle.COD_CALLE, calle.NOM_CALLE))
        }

        val menu = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, insertData
        )
        itemsLayout.findViewById<SearchableSpinner>(R.id.input_street).setAdapter(menu)

        itemsLayout.findViewById<SearchableSpinner>(R.id.input_street).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    val calles =
                        itemsLayout.findViewById<SearchableSpinner>(R.id.input_street).selectedItem as CustomClassCalles
                    // As with colonies, CompleteForm sees ValidStreet before this selection
                    // updates it.
                    CompleteForm()

                    if (calles.id != 0) {
                        ViewModel.calle.value = calles.id
                        ViewModel.calleName.value = calles.name
                        ValidStreet = true
                        itemsLayout.findViewById<TextView>(R.id.alertValidStreet).text =
                            VALIDATION_MSG_TRUE

                    } else
                        ValidStreet = false
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

    }


    /**
     * Types with an order type still need a subtype, so the step stays invalid until one is
     * picked. Otherwise no subtype is needed: the order type is emptied, the alert is cleared and
     * the step counts as valid.
     */
    fun ApplyTypeOrden(hasTypeOrden: Boolean, TypeOrden: String) {

        if (hasTypeOrden) {
            ViewModel.typeOrden.value = TypeOrden
            ValidReportSubType = false
        } else {

            ViewModel.typeOrden.value = ""

            binding.alertValidSubReports.text = VALIDATION_MSG_TRUE
            ValidReportSubType = true
        }
    }


}
