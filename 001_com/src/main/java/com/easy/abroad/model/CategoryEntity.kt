/*
 * Links an app zone's data to its sub-adapter, which can be assigned later.
 */
package com.easy.abroad.model

import com.easy.abroad.adapters.app.CategoryAppSubAdapter

class CategoryEntity(
    var adapter: CategoryAppSubAdapter? = null, val data: AppZoneEntity
) {

}
