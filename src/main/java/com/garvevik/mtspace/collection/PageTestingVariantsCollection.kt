package com.garvevik.mtspace.collection

import com.pelberix.mtclient.sdk.Broker
import com.pelberix.mtclient.sdk.Collection
import com.pelberix.mtclient.sdk.Template
import com.garvevik.mtspace.experience.HomePageExperience

class PageTestingVariantsCollection(
    id: String,
    childIds: List<String>,
    broker: Broker,
    template: Template = Template("yM5zdXx", "53424") // Default.
) : Collection(id, broker, template) {
    /**
     * Only the first child id is used, so an empty childIds throws; this collection's id becomes
     * the experience's parent id.
     */
    val homePage = HomePageExperience(childIds[0], id, broker) //TODO Pull the child Id's from passed in Template
}
