package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The results of a search.
 */
public class SearchResults implements Parcelable {
    /**
     * Gson fills these fields by their JSON keys, not through the setters, so a field can be
     * renamed without changing the wire format as long as its annotation keeps the key. Any field
     * stays null when the response leaves it out.
     */
    @SerializedName("term")
    private String term = null;

    @SerializedName("total")
    private Integer total = null;

    @SerializedName("items")
    private ItemList items = null;

    @SerializedName("movies")
    private ItemList movies = null;

    @SerializedName("tv")
    private ItemList tv = null;

    @SerializedName("other")
    private ItemList other = null;

    @SerializedName("people")
    private List<Person> people = null;

    @SerializedName("persons")
    private ItemList persons = null;

    @SerializedName("events")
    private ItemList events = null;

    @SerializedName("competitions")
    private ItemList competitions = null;

    @SerializedName("teams")
    private ItemList teams = null;

    @SerializedName("confederations")
    private ItemList confederations = null;

    @SerializedName("newsHighlights")
    private ItemList newsHighlights = null;

    /**
     * Starting people as an empty list lets addPeopleItem work on a new instance, while every
     * other field starts null. Gson uses this no-arg constructor, so a response without a people
     * key yields an empty list rather than null.
     */
    public SearchResults() {
        people = new ArrayList<Person>();
    }

    /**
     * Each fluent setter returns this so calls chain, e.g. new SearchResults().term("x").total(3).
     */
    public SearchResults term(String term) {
        this.term = term;
        return this;
    }

    /**
     * The search term.
     *
     * @return term
     **/
    @ApiModelProperty(example = "null", required = true, value = "The search term.")
    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public SearchResults total(Integer total) {
        this.total = total;
        return this;
    }

    /**
     * The total number of results.
     *
     * @return total
     **/
    @ApiModelProperty(example = "null", required = true, value = "The total number of results.")
    public Integer getTotal() {
        // This is null when the response has no total. Unboxing it to int without a check throws
        // NullPointerException.
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public SearchResults items(ItemList items) {
        this.items = items;
        return this;
    }

    /**
     * The list of all items relevant to the search term.  If this is present then the `movies` and `tv` lists won't be. 
     *
     * @return items
     **/
    @ApiModelProperty(example = "null", value = "The list of all items relevant to the search term.  If this is present then the `movies` and `tv` lists won't be. ")
    public ItemList getItems() {
        return items;
    }

    public void setItems(ItemList items) {
        this.items = items;
    }

    public SearchResults movies(ItemList movies) {
        this.movies = movies;
        return this;
    }

    /**
     * The list of movie items relevant to the search term.  If this is present then the `items` list won't be. 
     *
     * @return movies
     **/
    @ApiModelProperty(example = "null", value = "The list of movie items relevant to the search term.  If this is present then the `items` list won't be. ")
    public ItemList getMovies() {
        return movies;
    }

    public void setMovies(ItemList movies) {
        this.movies = movies;
    }

    public SearchResults tv(ItemList tv) {
        this.tv = tv;
        return this;
    }

    /**
     * The list of tv items (shows + programs) relevant to the search term.  If this is present then the `items` list won't be. 
     *
     * @return tv
     **/
    @ApiModelProperty(example = "null", value = "The list of tv items (shows + programs) relevant to the search term.  If this is present then the `items` list won't be. ")
    public ItemList getTv() {
        return tv;
    }

    public void setTv(ItemList tv) {
        this.tv = tv;
    }

    public SearchResults other(ItemList other) {
        this.other = other;
        return this;
    }

    /**
     * The list of other items (`customAsset`s) relevant to the search term.  If this is present then the `items` list won't be. 
     *
     * @return other
     **/
    @ApiModelProperty(example = "null", value = "The list of other items (`customAsset`s) relevant to the search term.  If this is present then the `items` list won't be. ")
    public ItemList getOther() {
        return other;
    }

    public void setOther(ItemList other) {
        this.other = other;
    }

    /**
     * This stores the caller's list itself, not a copy. Later changes the caller makes to that
     * list show up here and in equals and hashCode.
     */
    public SearchResults people(List<Person> people) {
        this.people = people;
        return this;
    }

    /**
     * This appends to whatever list people currently holds. After people(null) or setPeople(null)
     * it throws NullPointerException, and it also fails if the list given to people() cannot be
     * modified.
     */
    public SearchResults addPeopleItem(Person peopleItem) {
        this.people.add(peopleItem);
        return this;
    }

    /**
     * The list of people (credits only) relevant to the search term. 
     *
     * @return people
     **/
    @ApiModelProperty(example = "null", value = "The list of people (credits only) relevant to the search term. ")
    public List<Person> getPeople() {
        // This returns the live list, so changes made through it alter this object.
        return people;
    }

    public void setPeople(List<Person> people) {
        this.people = people;
    }

    public SearchResults persons(ItemList persons) {
        this.persons = persons;
        return this;
    }

    /**
     * The list of persons relevant to the search term.  The list is returned only when `sv2` feature flag is set and it contains `Persona` and `Credit` item types. 
     *
     * @return persons
     **/
    @ApiModelProperty(example = "null", value = "The list of persons relevant to the search term.  The list is returned only when `sv2` feature flag is set and it contains `Persona` and `Credit` item types. ")
    public ItemList getPersons() {
        return persons;
    }

    public void setPersons(ItemList persons) {
        this.persons = persons;
    }

    public SearchResults events(ItemList events) {
        this.events = events;
        return this;
    }

    /**
     * The list of events relevant to search term.  If this is present then the `items` list won't be. 
     *
     * @return events
     **/
    @ApiModelProperty(example = "null", value = "The list of events relevant to search term.  If this is present then the `items` list won't be. ")
    public ItemList getEvents() {
        return events;
    }

    public void setEvents(ItemList events) {
        this.events = events;
    }

    public SearchResults competitions(ItemList competitions) {
        this.competitions = competitions;
        return this;
    }

    /**
     * The list of competitions relevant to search term.  If this is present then the `items` list won't be. 
     *
     * @return competitions
     **/
    @ApiModelProperty(example = "null", value = "The list of competitions relevant to search term.  If this is present then the `items` list won't be. ")
    public ItemList getCompetitions() {
        return competitions;
    }

    public void setCompetitions(ItemList competitions) {
        this.competitions = competitions;
    }

    public SearchResults teams(ItemList teams) {
        this.teams = teams;
        return this;
    }

    /**
     * The list of teams relevant to search term.  If this is present then the `items` list won't be. 
     *
     * @return teams
     **/
    @ApiModelProperty(example = "null", value = "The list of teams relevant to search term.  If this is present then the `items` list won't be. ")
    public ItemList getTeams() {
        return teams;
    }

    public void setTeams(ItemList teams) {
        this.teams = teams;
    }

    public SearchResults confederations(ItemList confederations) {
        this.confederations = confederations;
        return this;
    }

    /**
     * The list of confederations relevant to search term.  If this is present then the `items` list won't be. 
     *
     * @return confederations
     **/
    @ApiModelProperty(example = "null", value = "The list of confederations relevant to search term.  If this is present then the `items` list won't be. ")
    public ItemList getConfederations() {
        return confederations;
    }

    public void setConfederations(ItemList confederations) {
        this.confederations = confederations;
    }

    public SearchResults newsHighlights(ItemList newsHighlights) {
        this.newsHighlights = newsHighlights;
        return this;
    }

    /**
     * The list of news and highlights relevant to search term. This list may include different asset types, and will build based on asset subtype value  If this is present then the `items` list won't be. 
     *
     * @return newsHighlights
     **/
    @ApiModelProperty(example = "null", value = "The list of news and highlights relevant to search term. This list may include different asset types, and will build based on asset subtype value  If this is present then the `items` list won't be. ")
    public ItemList getNewsHighlights() {
        return newsHighlights;
    }

    public void setNewsHighlights(ItemList newsHighlights) {
        this.newsHighlights = newsHighlights;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // The getClass check means an instance of a subclass is never equal to a SearchResults,
        // which keeps equals symmetric. Lists compare element by element in order, so the same
        // people in another order are not equal.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchResults searchResults = (SearchResults) o;
        return Objects.equals(this.term, searchResults.term) &&
                Objects.equals(this.total, searchResults.total) &&
                Objects.equals(this.items, searchResults.items) &&
                Objects.equals(this.movies, searchResults.movies) &&
                Objects.equals(this.tv, searchResults.tv) &&
                Objects.equals(this.other, searchResults.other) &&
                Objects.equals(this.people, searchResults.people) &&
                Objects.equals(this.persons, searchResults.persons) &&
                Objects.equals(this.events, searchResults.events) &&
                Objects.equals(this.competitions, searchResults.competitions) &&
                Objects.equals(this.teams, searchResults.teams) &&
                Objects.equals(this.confederations, searchResults.confederations) &&
                Objects.equals(this.newsHighlights, searchResults.newsHighlights);
    }

    @Override
    public int hashCode() {
        // This must hash exactly the fields that equals compares. If a field is added to one and
        // not the other, instances stop working as HashMap keys or HashSet members.
        return Objects.hash(term, total, items, movies, tv, other, people, persons, events, competitions, teams, confederations, newsHighlights);
    }


    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class SearchResults {\n");

        sb.append("    term: ").append(toIndentedString(term)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("    items: ").append(toIndentedString(items)).append("\n");
        sb.append("    movies: ").append(toIndentedString(movies)).append("\n");
        sb.append("    tv: ").append(toIndentedString(tv)).append("\n");
        sb.append("    other: ").append(toIndentedString(other)).append("\n");
        sb.append("    people: ").append(toIndentedString(people)).append("\n");
        sb.append("    persons: ").append(toIndentedString(persons)).append("\n");
        sb.append("    events: ").append(toIndentedString(events)).append("\n");
        sb.append("    competitions: ").append(toIndentedString(competitions)).append("\n");
        sb.append("    teams: ").append(toIndentedString(teams)).append("\n");
        sb.append("    confederations: ").append(toIndentedString(confederations)).append("\n");
        sb.append("    newsHighlights: ").append(toIndentedString(newsHighlights)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        // Absent fields print as the literal text null, so they still appear in the output.
        if (o == null) {
            return "null";
        }
        // Nested toString output can span lines, so each continuation line is pushed four spaces
        // right to sit under its field label. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }



    /**
     * The write order here must match the read order in SearchResults(Parcel) exactly. Each
     * readValue takes the next value and casts it, so a mismatch gives a ClassCastException or
     * values landing in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(term);
        out.writeValue(total);
        out.writeValue(items);
        out.writeValue(movies);
        out.writeValue(tv);
        out.writeValue(other);
        out.writeValue(people);
        out.writeValue(persons);
        out.writeValue(events);
        out.writeValue(competitions);
        out.writeValue(teams);
        out.writeValue(confederations);
        out.writeValue(newsHighlights);
    }

    SearchResults(Parcel in) {
        // writeValue tags each value with its type, so a null field goes through and comes back as
        // null. String and Integer need no class loader, while ItemList and Person values are read
        // with their own class's loader so those types can be found.
        term = (String) in.readValue(null);
        total = (Integer) in.readValue(null);
        items = (ItemList) in.readValue(ItemList.class.getClassLoader());
        movies = (ItemList) in.readValue(ItemList.class.getClassLoader());
        tv = (ItemList) in.readValue(ItemList.class.getClassLoader());
        other = (ItemList) in.readValue(ItemList.class.getClassLoader());
        // This cast is unchecked. The elements are only Person if writeToParcel wrote Person
        // objects, and the list comes back as an ArrayList whatever List type was set.
        people = (List<Person>) in.readValue(Person.class.getClassLoader());
        persons = (ItemList) in.readValue(ItemList.class.getClassLoader());
        events = (ItemList) in.readValue(ItemList.class.getClassLoader());
        competitions = (ItemList) in.readValue(ItemList.class.getClassLoader());
        teams = (ItemList) in.readValue(ItemList.class.getClassLoader());
        confederations = (ItemList) in.readValue(ItemList.class.getClassLoader());
        newsHighlights = (ItemList) in.readValue(ItemList.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // This returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel. Renaming it or making it non-public breaks unparcelling.
     */
    public static final Parcelable.Creator<SearchResults> CREATOR = new Parcelable.Creator<SearchResults>() {
        @Override
        public SearchResults createFromParcel(Parcel in) {
            return new SearchResults(in);
        }

        @Override
        public SearchResults[] newArray(int size) {
            return new SearchResults[size];
        }
    };
}
