/*
 * Binds an Experience to HomePageExperienceData, passing a default Template and the parent
 * collection's id to the base class.
 */
package com.garvevik.mtspace.experience

import com.pelberix.mtclient.sdk.Broker
import com.pelberix.mtclient.sdk.Experience
import com.pelberix.mtclient.sdk.Template

class HomePageExperience(
    id: String,
    parentId: String,
    broker: Broker,
    template: Template = Template("mR07Q8J", "53380")
) : Experience<HomePageExperienceData>(id, parentId, broker, template) {
    override fun getDefaultDataType() = HomePageExperienceData::class.java
}
