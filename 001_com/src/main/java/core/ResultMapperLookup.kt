/*
 * Delegates mapper lookup for a MapperSource to ResultMapper.Factory.create.
 */
package core

object ResultMapperLookup {
    fun getMapper(subTemplateId: MapperSource): ResultMapper {
        return ResultMapper.Factory.create(subTemplateId)
    }
}
